// Stand-in for Google Mobile Ads' AdListener (R8 name E2.b_2).
package E2;

public abstract class b_2 {
    /** onAdFailedToLoad. */
    public void b(j error) {
    }

    /** An ad interaction event (onAdClicked or onAdImpression); no ad is ever shown here. */
    public void h() {
    }

    /** onAdLoaded. */
    public void i() {
    }
}
