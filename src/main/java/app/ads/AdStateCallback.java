package app.ads;

/**
 * Stores the result of an ad load in the holder and clears its loading flag either way.
 */
public final class AdStateCallback extends G2.a_2 {

    public final AdsManager adHolder;

    public AdStateCallback(AdsManager adsHolder) {
        adHolder = adsHolder;
    }

    @Override
    public final void b(E2.j adError) {
        AdsManager adsHolder = adHolder;
        // On failure any earlier ad is cleared, so the holder never keeps a stale one.
        adsHolder.interstitialAd = null;
        adsHolder.isLoading = false;
        return;
    }

    @Override
    public final void e(Object result) {
        Q2.a_2 ad = (Q2.a_2) result;
        AdsManager adsHolder = adHolder;
        adsHolder.interstitialAd = ad;
        adsHolder.isLoading = false;
        return;
    }

}
