// Stand-in: Google Mobile Ads' internal logger the merged WrapperAdapter calls; no job uses it.
package com.google.android.gms.internal.ads;

public final class LB {
    public static void j(String message, Throwable e) {
    }
}
