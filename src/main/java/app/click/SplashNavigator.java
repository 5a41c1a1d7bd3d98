/*
 * Coroutine body that picks the splash screen's next activity and either opens it at once or hands
 * over to the ad manager. The intent is stored on the activity before either path, so it is
 * already set when AdFlowCallback, which receives the activity, takes control.
 */
package app.click;

import android.content.Intent;

import com.Evlato.phone.location.lite.activites.LanguagesActivity;
import com.Evlato.phone.location.lite.activites.MainActivity;
import com.Evlato.phone.location.lite.activites.SplashActivity;
import app.ads.AdsManager;

import callbacks.AdFlowCallback;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SplashNavigator extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SplashActivity activity;

    public SplashNavigator(SplashActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SplashNavigator(activity, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        SplashNavigator navigator = (SplashNavigator) create(
                (CoroutineScope) p1, (Continuation) p2);
        Unit result = Unit.INSTANCE;
        navigator.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);

        // A missing preferences holder counts as intro not seen, and so does an absent key because
        // the default is false. A first run therefore goes to LanguagesActivity.
        if (activity.introPreferences == null || !activity.introPreferences.preferences.getBoolean("intro_viewed", false)) {
            activity.launchIntent = new Intent(activity, LanguagesActivity.class);
        } else {
            activity.launchIntent = new Intent(activity, MainActivity.class);
        }

        // finish removes the splash from the back stack once the next screen starts; otherwise the
        // ad flow is given the activity instead.
        if (activity.connectivityChecker != null && activity.connectivityChecker.isLoaded()) {
            activity.startActivity(activity.launchIntent);
            activity.finish();
        } else {
            AdsManager.getInstance().show(activity, new AdFlowCallback(29, activity));
        }

        return Unit.INSTANCE;
    }
}
