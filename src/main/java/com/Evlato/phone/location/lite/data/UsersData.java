/*
 * Holds one user's details in twelve fields with plain getters and setters and no validation. It
 * has the same fields as ContactsData, except that it has First_name instead of name_name and adds
 * Simoperator_name and iscontact.
 */
package com.Evlato.phone.location.lite.data;

public class UsersData {
    /**
     * Coordinates are kept as text together with Current_long; callers must parse them, and no
     * format or range is checked.
     */
    private String Current_lat;
    private String Current_long;
    private String First_name;
    private String Last_name;
    private String Simoperator_name;
    private String Country_name;
    private String Country_code;
    private String Phone;
    private String Email;
    private String id;
    /**
     * This is a boxed Boolean that stays null until set, so unboxing getIscontact() into a boolean
     * throws NullPointerException.
     */
    private Boolean iscontact;
    private String loc_info;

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

    public String getFirst_name() {
        return First_name;
    }

    public String getId() {
        return id;
    }

    /**
     * The getter returns null, not false, when setIscontact has not been called.
     */
    public Boolean getIscontact() {
        return iscontact;
    }

    public String getLast_name() {
        return Last_name;
    }

    public String getLoc_info() {
        return loc_info;
    }

    public String getPhone() {
        return Phone;
    }

    public String getSimoperator_name() {
        return Simoperator_name;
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

    public void setFirst_name(String first_name) {
        First_name = first_name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIscontact(Boolean iscontact) {
        this.iscontact = iscontact;
    }

    public void setLast_name(String last_name) {
        Last_name = last_name;
    }

    public void setLoc_info(String loc_info) {
        this.loc_info = loc_info;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public void setSimoperator_name(String simoperator_name) {
        Simoperator_name = simoperator_name;
    }
}
