/*
 * Describes one location-sharing entry: a mobile number, a token, a last-shared time, optional
 * coordinates, a share type and a content type. The constants give shareType the values 1 (shared
 * with me) or 2 (sharing with friends) and contentType "title" or "content". Nothing in the class
 * checks those values. All fields are public, so they can be changed without going through the
 * setters.
 */
package com.Evlato.phone.location.lite.data;

public class Users {

    public static final int TYPE_SHARED_WITH_ME = 1;
    public static final int TYPE_SHARING_WITH_FRIENDS = 2;
    public static final String CONTENT_TYPE_TITLE = "title";
    public static final String CONTENT_TYPE_CONTENT = "content";

    public String contentType;
    public String mobileNumber;
    public long lastShared;
    public String token;
    public int shareType;
    /**
     * Latitude and longitude are boxed Doubles, so they can be null; unboxing an unset value into
     * a double throws NullPointerException.
     */
    public Double latitude;
    public Double longitude;

    /**
     * The constructor takes contentType fifth, after shareType, even though the field is declared
     * first; callers must follow the parameter order.
     */
    public Users(String mobileNumber, long lastShared, String token, int shareType,
                 String contentType, Double latitude, Double longitude) {
        this.mobileNumber = mobileNumber;
        this.lastShared = lastShared;
        this.token = token;
        this.shareType = shareType;
        this.contentType = contentType;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getContentType() {
        return contentType;
    }

    public long getLastShared() {
        return lastShared;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public int getShareType() {
        return shareType;
    }

    public String getToken() {
        return token;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setLastShared(long lastShared) {
        this.lastShared = lastShared;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * This returns the same field as getShareType.
     */
    public int shareType() {
        return shareType;
    }

    /**
     * These static getters only return the constants 1 and 2.
     */
    public static int getTypeSharedWithMe() {
        return TYPE_SHARED_WITH_ME;
    }

    public static int getTypeSharingWithFriends() {
        return TYPE_SHARING_WITH_FRIENDS;
    }
}
