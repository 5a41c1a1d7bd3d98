package com.Evlato.phone.location.lite.data;

/**
 * The user of this device as the sign-up screen saves it; DataCaching keeps it as JSON under
 * "mobile".
 */
public class Me {
    public String firstName;
    public String lastName;
    public String email;
    public String mobileNumber;

    /**
     * Any of the four may be null; nothing here checks them.
     */
    public Me(String firstName, String lastName, String email, String mobileNumber) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.mobileNumber = mobileNumber;
    }
}
