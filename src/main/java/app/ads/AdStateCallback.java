package app.ads;

/**
 * Stores the result of an ad load in the holder and clears its loading flag either way.
 */
public final class AdStateCallback extends G2.a_2 {

    public final AdsManager adHolder;

    public AdStateCallback(AdsManager adHolder) {
        this.adHolder = adHolder;
    }

    @Override
    public final void b(E2.j adError) {
        // On failure any earlier ad is cleared, so the holder never keeps a stale one.
        adHolder.interstitialAd = null;
        adHolder.isLoading = false;
        return;
    }

    @Override
    public final void e(Object result) {
        Q2.a_2 ad = (Q2.a_2) result;
        adHolder.interstitialAd = ad;
        adHolder.isLoading = false;
        return;
    }

}
