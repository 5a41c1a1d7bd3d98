// Stand-in for Google Mobile Ads' AdLoadCallback (R8 name G2.a_2), the result of a full-screen ad load.
package G2;

public abstract class a_2 {
    /** onAdFailedToLoad. */
    public void b(E2.j error) {
    }

    /** onAdLoaded. */
    public void e(Object ad) {
    }
}
