package app.click;

import android.app.Activity;
import android.widget.Toast;

import subscription.Lifecycle;

/**
 * The live-location screen's holder of its first-run preferences (first_time_prefs), kept in
 * target; and, built with the premium-active screen, that screen's purchase result: a toast, and
 * on a purchase the store reports as made, the paid flag and the screen closed.
 */
public final class DelegatingCallback implements Lifecycle {
    public Object target;

    public DelegatingCallback() {
    }

    public DelegatingCallback(Activity activity) {
        this.target = activity;
    }

    @Override
    public void showSubscriptionResult(String message, boolean subscribed) {
        // target must already be an Activity when this runs. The no-argument constructor leaves it
        // null until it is set.
        Activity activity = (Activity) target;
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        if (subscribed) {
            // This is the same file and key that InterstitialAdHolder reads. apply writes in the
            // background, and the screen closes right after.
            activity.getSharedPreferences("SubscriptionPrefs", 0).edit().putBoolean("isSubscribed", true).apply();
            activity.finish();
        }
    }
}
