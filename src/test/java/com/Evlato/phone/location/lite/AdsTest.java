package com.Evlato.phone.location.lite;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import com.google.android.gms.internal.ads.AdsManager;
import com.google.android.gms.internal.ads.yo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ads.InterstitialAdHolder;

/** The ad rules every screen rests on: who is ad-free, and that "show an ad, then go on" goes on. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Test
    public void adFreeOnlyWhenSubscribed() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = context.getSharedPreferences("SubscriptionPrefs", Context.MODE_PRIVATE);
        InterstitialAdHolder holder = new InterstitialAdHolder(context);
        assertFalse(holder.isAdFree());
        assertFalse(holder.isLoaded());
        assertFalse(prefs.contains("isSubscribed"));

        // As a successful purchase leaves it.
        prefs.edit().putBoolean("isSubscribed", true).commit();
        assertTrue(holder.isAdFree());
        assertTrue(holder.isPremium());
    }

    @Test
    public void showWithNoAdGoesOn() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        yo ads = yo.a();
        assertSame(ads, AdsManager.getInstance());
        ads.e = activity;
        ads.b();
        shadowOf(Looper.getMainLooper()).idle();
        // No fill: nothing is kept and no load is pending.
        assertNull(ads.c);
        assertFalse(ads.a);

        boolean[] done = new boolean[1];
        ads.c(activity, () -> done[0] = true);
        assertTrue(done[0]);
        assertFalse(yo.h);
    }
}
