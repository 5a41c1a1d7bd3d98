// Stand-in for Google Mobile Ads' InterstitialAd (R8 name Q2.a_2). The tree names only the type:
// its load and show are called from the app's ads manager (yo), which is not in the tree yet.
package Q2;

public abstract class a_2 {
}
