package com.Evlato.phone.location.lite.data;

/** One row of the contacts list: the name's first letter, the name and the phone number. */
public class CallHistoryModel {
    /**
     * Boxed, so a row whose letter was never set yields null rather than a zero char.
     */
    private Character first_letter;
    private String name;
    private String phone_number;

    public Character getFirst_letter() {
        return first_letter;
    }

    public void setFirst_letter(Character first_letter) {
        this.first_letter = first_letter;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }
}
