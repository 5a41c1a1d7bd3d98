package tasks;

import com.Evlato.phone.location.lite.activites.SplashActivity;

import app.ads.ConsentManager;
import app.click.ResultListener;

/**
 * The splash's delayed start (case 22): the splash time counts from here, and the consent
 * information is gathered; its answer goes to ResultListener.
 */
public final class DelayedAction implements Runnable {
    public final int classId;
    public final SplashActivity activity;

    public DelayedAction(int classId, SplashActivity activity) {
        this.classId = classId;
        this.activity = activity;
    }

    @Override
    public void run() {
        // Set first, so the splash time also counts the time spent gathering consent.
        activity.startTimeMs = System.currentTimeMillis();
        // A new manager on each run replaces any earlier one on the screen.
        activity.consentManager = new ConsentManager(activity);
        new ResultListener(activity).onConsentInfoUpdated(null);
    }
}
