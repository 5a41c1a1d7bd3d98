/*
 * Coroutine body that marks the privacy prompt as seen and schedules navigation from the splash
 * screen after whatever remains of the splash timeout. It computes the delay from startTimeMs and
 * splashTimeoutMs on the activity, then removes any earlier navigationTask from the stored
 * handler. It then posts a new ThreeArgTaskRunnable carrying uri and bundle to a main-looper
 * Handler. The handler, task and start time are stored back on the activity, and the next run
 * reads them from there.
 */
package app.click;

import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.Evlato.phone.location.lite.activites.SplashActivity;
import prefs.PrivacyPrefs;
import app.tasks.ThreeArgTaskRunnable;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SplashDelayCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Bundle bundle;
    public final SplashActivity activity;
    public final Uri uri;

    public SplashDelayCoroutine(SplashActivity splashActivity, Uri uri, Bundle bundle, Continuation continuation) {
        super(2, continuation);
        this.activity = splashActivity;
        this.uri = uri;
        this.bundle = bundle;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SplashDelayCoroutine(this.activity, this.uri, this.bundle, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The body has no suspension point, so it runs to completion inside invoke.
        SplashDelayCoroutine splashDelayCoroutine = (SplashDelayCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        splashDelayCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        SplashActivity splashActivity = this.activity;
        PrivacyPrefs privacyPrefs = splashActivity.privacyPrefs;
        if (privacyPrefs != null) {
            ((SharedPreferences) privacyPrefs.preferences).edit().putBoolean("is_privacy_viewed", false).apply();
        }
        long currentTimeMillis = System.currentTimeMillis();
        long startedAt = splashActivity.startTimeMs;
        // A startTimeMs of 0 or less counts as no time elapsed, so the full timeout is used. For
        // example, with a 3000 ms timeout, a start 1200 ms ago gives a delay of 1800. A start 5000
        // ms ago gives -2000, which is clamped to 0.
        long elapsedMs = startedAt > 0 ? currentTimeMillis - startedAt : 0L;
        long delay = splashActivity.splashTimeoutMs - elapsedMs;
        if (delay < 0) {
            delay = 0;
        }
        ThreeArgTaskRunnable pendingNavigation = splashActivity.navigationTask;
        if (pendingNavigation != null) {
            Handler handler = splashActivity.handler;
            if (handler != null) {
                // Removing the earlier task stops two navigations from firing when this body runs
                // more than once.
                handler.removeCallbacks(pendingNavigation);
            }
        }
        // Using the main looper makes the task run on the UI thread, whichever dispatcher ran this
        // coroutine.
        splashActivity.handler = new Handler(Looper.getMainLooper());
        splashActivity.navigationTask = new ThreeArgTaskRunnable(this.uri, this.bundle, splashActivity, 5);
        splashActivity.handler.postDelayed(splashActivity.navigationTask, delay);
        // startTimeMs is reset to now, so a later run measures elapsed time from this run instead
        // of the first.
        splashActivity.startTimeMs = currentTimeMillis;
        return Unit.INSTANCE;
    }
}
