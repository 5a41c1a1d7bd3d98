package com.google.android.gms.internal.ads;

import android.app.Activity;

import app.ads.OnCompleteListener;

/** The ads manager under its other name: the same single instance as yo.a(). */
public final class AdsManager extends yo {

    public static AdsManager getInstance() {
        return (AdsManager) a();
    }

    public void show(Activity activity, OnCompleteListener listener) {
        c(activity, listener);
    }

    public void showAd(Activity activity, OnCompleteListener listener) {
        c(activity, listener);
    }
}
