/*
 * Immutable value for one geocoded place: latitude, longitude and name are set once by the
 * constructor and only read back through the three getters.
 */
package location;

/** A geocoded place: its coordinates and its "city, country" name. */
public final class LocationResult {
    private final double latitude;
    private final double longitude;
    private final String name;

    public LocationResult(double latitude, double longitude, String name) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.name = name;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getName() {
        return name;
    }
}
