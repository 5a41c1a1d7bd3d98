// Stand-in for Google Mobile Ads' AdMob adapter; the code uses only its class name, as the key of
// AdMob's network extras in an ad request.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
