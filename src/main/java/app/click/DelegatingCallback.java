package app.click;

/**
 * The live-location screen's holder of its first-run preferences (first_time_prefs), kept in
 * target. (The premium screens' DelegatingCallback(Activity) is the same merged class.)
 */
public final class DelegatingCallback {
    public Object target;

    public DelegatingCallback() {
    }
}
