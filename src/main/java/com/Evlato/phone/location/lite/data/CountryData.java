/*
 * Holds a heading, a code and a header flag; the flag defaults to false, so an instance counts as
 * a non-header until setHeader(true) is called.
 */
package com.Evlato.phone.location.lite.data;

public class CountryData {
    private String heading;
    private String code;
    private boolean isHeader = false;

    public String getHeading() {
        return heading;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public boolean isHeader() {
        return isHeader;
    }

    public void setHeader(boolean header) {
        isHeader = header;
    }
}
