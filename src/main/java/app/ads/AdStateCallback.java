package app.ads;

import com.google.android.gms.internal.ads.yo;

/**
 * Stores the result of an ad load in the holder and clears its loading flag either way.
 */
public final class AdStateCallback extends G2.a_2 {

    public final yo adHolder;

    public AdStateCallback(yo adsHolder) {
        adHolder = adsHolder;
    }

    @Override
    public final void b(E2.j adError) {
        yo adsHolder = adHolder;
        // On failure any earlier ad is cleared, so the holder never keeps a stale one.
        adsHolder.c = null;
        adsHolder.a = false;
        return;
    }

    @Override
    public final void e(Object result) {
        Q2.a_2 ad = (Q2.a_2) result;
        yo adsHolder = adHolder;
        adsHolder.c = ad;
        adsHolder.a = false;
        return;
    }

}
