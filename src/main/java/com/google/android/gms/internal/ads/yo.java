package com.google.android.gms.internal.ads;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;

import app.ads.AdStateCallback;
import app.ads.OnCompleteListener;

/**
 * The app's interstitial manager (R8 moved it into the ads SDK's package; the code also names it
 * AdsManager). One instance loads an interstitial and shows it before the next screen; whatever
 * happens to the ad, the completion runs and the app goes on.
 */
public class yo {
    private static final yo instance = new AdsManager();

    /** An ad is showing. */
    public static boolean h;

    /** A load is running. */
    public boolean a;
    public Q2.a_2 c;
    public Activity e;

    public static yo a() {
        return instance;
    }

    /** Loads an interstitial unless one is loaded or loading; AdStateCallback keeps the result. */
    public void b() {
        if (a || c != null) return;
        a = true;
        Q2.a_2.load(e, "<INTERSTITIAL_AD_UNIT_ID>", new E2.e_2(new T0.j(2)), new AdStateCallback(this));
    }

    /** Shows the loaded ad, then runs the completion; with no ad it runs the completion at once. */
    public void c(Activity activity, OnCompleteListener listener) {
        Q2.a_2 ad = c;
        if (ad == null) {
            listener.onComplete();
            return;
        }
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                h = false;
                listener.onComplete();
                b();
            }
        });
        c = null;
        h = true;
        ad.show(activity);
    }
}
