package tasks;

import com.Evlato.phone.location.lite.activites.SplashActivity;

import app.ads.ConsentManager;
import app.click.ResultListener;

/**
 * The splash's delayed start (case 22): the splash time counts from here, and the consent
 * information is gathered; its answer goes to ResultListener.
 */
public final class DelayedAction implements Runnable {
    public final int a;
    public final SplashActivity b;

    public DelayedAction(int classId, SplashActivity activity) {
        this.a = classId;
        this.b = activity;
    }

    @Override
    public void run() {
        b.startTimeMs = System.currentTimeMillis();
        b.consentManager = new ConsentManager(b);
        new ResultListener(b).onConsentInfoUpdated(null);
    }
}
