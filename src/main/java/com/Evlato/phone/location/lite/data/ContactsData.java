/*
 * Holds one contact's details as ten string fields, including coordinates, with a plain getter and
 * setter for each and no validation.
 */
package com.Evlato.phone.location.lite.data;

/**
 * The class has no constructor that sets fields, so every getter returns null until its setter has
 * been called.
 */
public class ContactsData {
    private String Country_code;
    private String Country_name;
    /**
     * Latitude and longitude are kept as text together with Current_long; callers must parse them,
     * and no format or range is checked.
     */
    private String Current_lat;
    private String Current_long;
    private String Email;
    private String Phone;
    private String id;
    private String last_name;
    private String loc_info;
    /**
     * name_name is the only first-name-like field here; there is no separate first-name field.
     */
    private String name_name;

    public String getCountry_code() {
        return Country_code;
    }

    public String getCountry_name() {
        return Country_name;
    }

    public String getCurrent_lat() {
        return Current_lat;
    }

    public String getCurrent_long() {
        return Current_long;
    }

    public String getEmail() {
        return Email;
    }

    public String getId() {
        return id;
    }

    public String getLast_name() {
        return last_name;
    }

    public String getLoc_info() {
        return loc_info;
    }

    public String getName_name() {
        return name_name;
    }

    public String getPhone() {
        return Phone;
    }

    public void setCountry_code(String country_code) {
        Country_code = country_code;
    }

    public void setCountry_name(String country_name) {
        Country_name = country_name;
    }

    public void setCurrent_lat(String current_lat) {
        Current_lat = current_lat;
    }

    public void setCurrent_long(String current_long) {
        Current_long = current_long;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }

    public void setLoc_info(String loc_info) {
        this.loc_info = loc_info;
    }

    public void setName_name(String name_name) {
        this.name_name = name_name;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }
}
