package u6;

/**
 * Kotlin's Pair under the short name the code builds it by; its one reader (TaskRunnable case 12)
 * calls the two values latitude and longitude.
 */
public final class d_2 {
    public final Object latitude;
    public final Object longitude;

    public d_2(Object latitude, Object longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
