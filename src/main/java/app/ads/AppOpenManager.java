/*
 * Shows an app-open ad when the app process returns to the foreground, and keeps one such ad
 * loaded for that purpose. Construction registers the manager for per-activity callbacks and for
 * process lifecycle events. Activity pause and stop record the activity to show on, and each
 * resume sets the shared preference flag that gates showing. On process start, a two-second
 * debounce, the loaded ad's age and several activity checks decide between showing the cached ad
 * and loading a new one, whose result arrives through AppOpenLoadCallback.
 */
package app.ads;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.Evlato.phone.location.lite.AppClass;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public final class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    public static boolean isShowing;
    public static Boolean disabled = Boolean.FALSE;
    public static AppOpenManager instance;

    public AppOpenLoadCallback loadCallback;
    public final AppClass app;

    public AppOpenAd appOpenAd = null;

    /**
     * Milliseconds since the epoch when appOpenAd was stored; 0 until the first load completes.
     */
    public long loadTime = 0L;

    public static Activity currentActivity;

    /**
     * Shared across instances; set on each process start that passes the debounce, whether or not
     * an ad is then shown.
     */
    public static long lastShowTime;

    public AppOpenManager(AppClass app) {
        this.app = app;
        app.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public final void loadAd() {

        // A cached ad still inside the expiry window makes this a no-op, so repeated calls don't
        // refetch.
        if (isAdAvailable()) return;

        loadCallback = new AppOpenLoadCallback(this);

        AdRequest.Builder wrapperAdapter = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(wrapperAdapter);

        AppOpenAd.load(
                app, "<APP_OPEN_AD_UNIT_ID>",
                adRequest, loadCallback
        );
    }

    // A loaded ad expires after four hours
    public final boolean isAdAvailable() {
        if (appOpenAd != null) {

            // For example, an ad loaded three hours ago gives 10800000, below the limit, so it is
            // still available; at four hours or more it is not.
            long timeDiff = new Date().getTime() - loadTime;

            if (timeDiff < 14400000) {
                return true;
            }
        }
        return false;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        if (!AdsManager.isShowing &&  !disabled) {
            long now = System.currentTimeMillis();

            // Example: a second process start 1500 ms after the last accepted one is skipped; one
            // 2500 ms later proceeds.
            if (now - lastShowTime < 2000) {
                Log.d("AppOpenManager", "Ad debounce active. Skipping ad show.");
            } else {

                lastShowTime = now;

                Log.d("App Open Ad", "current activity = " + currentActivity);
                Log.d("App Open Ad", "is showing = " + isShowing);
                Log.d("App Open Ad", "is ad available = " + isAdAvailable());

                // The ad is shown only on a recorded activity that is neither the ads SDK's own
                // activity nor the splash screen, and only while the isShow preference is true,
                // which it is by default.
                if (currentActivity != null && !isShowing && isAdAvailable()
                        && !currentActivity.getLocalClassName().equalsIgnoreCase("com.google.android.gms.ads.AdActivity")
                        && !currentActivity.getLocalClassName().equalsIgnoreCase("SplashActivity")
                        && PreferenceManager.getDefaultSharedPreferences(currentActivity).getBoolean("isShow", true)) {
                    Log.d("AppOpenManager", "show ad.");
                    AppOpenFullScreenCallback fullScreenContentCallback = new AppOpenFullScreenCallback(2, this);
                    AppOpenAd ad = appOpenAd;
                    // The full-screen callback is attached before show so it receives every event
                    // of this showing.
                    ad.content.fullScreenContentCallback = fullScreenContentCallback;
                    ad.show(currentActivity);
                } else if (isShowing || !isAdAvailable()) {
                    loadAd();
                }
            }
        }

        Log.d("AppOpenManager", "onStart");
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        return;
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // Clears the reference whichever activity is destroyed, so a later start without a new
        // pause or stop shows nothing.
        currentActivity = null;
        return;
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        // Pause and stop both record the activity, so onStart uses the last activity that left the
        // foreground.
        currentActivity = activity;
        return;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        try {
            // Each resume writes isShow back to true; apply saves asynchronously, and any
            // exception is only printed.
            SharedPreferences spf = PreferenceManager.getDefaultSharedPreferences(activity);
            SharedPreferences.Editor editor = spf.edit();
            editor.putBoolean("isShow", true);
            editor.apply();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        return;
    }

    @Override
    public final void onActivityStarted(Activity activity) {

        return;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        currentActivity = activity;
    }

}
