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

/**
 * Builds the MainActivity launch intent, then either starts it now or hands off to the ad flow.
 */
public final class SplashNavigateCoroutine extends A6.h_2 implements H6.p_2 {
    public final Bundle bundle;
    public final SplashActivity activity;
    public final Uri uri;

    public SplashNavigateCoroutine(SplashActivity splashActivity, Uri uri, Bundle bundle, y6.d_2 continuation) {
        super(2, continuation);
        this.activity = splashActivity;
        this.uri = uri;
        this.bundle = bundle;
    }

    @Override
    public final y6.d_2 create(Object obj, y6.d_2 continuation) {
        Uri uri = this.uri;
        Bundle bundle = this.bundle;
        return new SplashNavigateCoroutine(this.activity, uri, bundle, continuation);
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        SplashNavigateCoroutine splashNavigateCoroutine = (SplashNavigateCoroutine) create((R6.v_2) obj, (y6.d_2) obj2);
        u6.j unit = u6.j.a;
        splashNavigateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        d7.b_2.N(obj);
        ShareRequestResponder.isLinkHandled = false;
        SplashActivity context = this.activity;
        Intent intent = new Intent(context, (Class<?>) MainActivity.class);
        Uri uri2 = this.uri;
        // The uri and the extras are added only when present.
        if (uri2 != null) {
            intent.setData(uri2);
        }
        Bundle bundle = this.bundle;
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.getClass();
        // Stored on the activity before branching, so the null check below never fails on this
        // path.
        context.launchIntent = intent;
        intent.setFlags(268468224);
        InterstitialAdHolder interstialAd = context.connectivityChecker;
        // A null connectivityChecker counts as not enabled and takes the ad path.
        boolean p = interstialAd != null ? interstialAd.isEnabled() : false;
        if (p) {
            Intent intent3 = context.launchIntent;
            if (intent3 == null) {
                I6.i.k("myIntent");
                throw null;
            }
            context.startActivity(intent3);
            context.finish();
        } else {
            // On this path the activity is neither started nor finished here.
            AdsManager.getInstance().show(context, new AdFlowCallback(29, context));
        }
        return u6.j.a;
    }
}
