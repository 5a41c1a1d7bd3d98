/*
 * Coroutine body that leaves the splash screen for MainActivity, carrying the link uri and the
 * extras bundle when they are non-null. It clears ShareRequestResponder.isLinkHandled and stores
 * the built intent on the activity as launchIntent. It then either starts MainActivity and
 * finishes the splash, or hands the activity to AdsManager with an AdFlowCallback. Only
 * isEnabled() on the activity's InterstitialAdHolder picks between the two, and a null holder
 * takes the ad path.
 */
package app.click;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.Evlato.phone.location.lite.activites.MainActivity;
import com.Evlato.phone.location.lite.activites.SplashActivity;
import app.ads.AdsManager;
import sharing.ShareRequestResponder;
import ads.InterstitialAdHolder;
import callbacks.AdFlowCallback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SplashLinkNavigator extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Bundle bundle;
    public final SplashActivity activity;
    public final Uri uri;

    public SplashLinkNavigator(SplashActivity splashActivity, Uri uri, Bundle bundle, Continuation continuation) {
        super(2, continuation);
        this.activity = splashActivity;
        this.uri = uri;
        this.bundle = bundle;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SplashLinkNavigator(this.activity, this.uri, this.bundle, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The body has no suspension point, so invoke runs it fully and returns Unit.
        SplashLinkNavigator linkNavigator = (SplashLinkNavigator) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        linkNavigator.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The static flag is reset on every run, whether or not a uri was supplied.
        ShareRequestResponder.isLinkHandled = false;
        SplashActivity context = this.activity;
        Intent intent = new Intent(context, (Class<?>) MainActivity.class);
        Uri linkUri = this.uri;
        if (linkUri != null) {
            intent.setData(linkUri);
        }
        Bundle bundle = this.bundle;
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.getClass();
        // The start-now branch reads the intent back from this field, not from the local variable.
        // If the field is cleared in between, the uninitialised-property exception fires there.
        context.launchIntent = intent;
        // The flags are set after the intent is stored, but the field holds the same object, so
        // the stored intent carries them too.
        intent.setFlags(268468224);
        InterstitialAdHolder adHolder = context.connectivityChecker;
        boolean startNow = adHolder != null ? adHolder.isEnabled() : false;
        if (startNow) {
            Intent launchIntent = context.launchIntent;
            if (launchIntent == null) {
                Intrinsics.throwUninitializedPropertyAccessException("myIntent");
                throw null;
            }
            context.startActivity(launchIntent);
            context.finish();
        } else {
            // On this path the splash neither starts MainActivity nor finishes here; both are left
            // to the ad flow, which receives the activity.
            AdsManager.getInstance().show(context, new AdFlowCallback(29, context));
        }
        return Unit.INSTANCE;
    }
}
