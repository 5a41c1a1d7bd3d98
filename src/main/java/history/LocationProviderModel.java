package history;

/**
 * The location result a number resolves to: the place text, the carrier, and coordinates, 0.0 when
 * unknown. The screens read the fields and the accessors alike.
 */
public final class LocationProviderModel {
    public String location;
    public String provider;
    /**
     * Boxed but starting at 0.0, so readers get null only if a setter passes it; 0.0 stands for an
     * unknown coordinate.
     */
    public Double latitude = 0.0;
    public Double longitude = 0.0;

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    /**
     * provider has no setter and is written through the field.
     */
    public String getProvider() {
        return provider;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    @Override
    public String toString() {
        return "LocationProviderModel(location=" + location + ", provider=" + provider + ", latitude=" + latitude + ", longitude=" + longitude + ")";
    }
}
