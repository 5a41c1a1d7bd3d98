package app.geo;

/**
 * A latitude and longitude pair, as the contact lookup builds it and TaskRunnable case 12 reads it.
 */
public final class GeoPoint {
    /**
     * Both fields are typed Object, so a reader must cast to the numeric type the builder stored.
     */
    public final Object latitude;
    public final Object longitude;

    public GeoPoint(Object latitude, Object longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
