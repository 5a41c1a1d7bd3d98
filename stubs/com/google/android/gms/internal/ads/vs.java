// Stand-in: a Google Mobile Ads JavaScript session the merged WrapperAdapter finishes; no job uses it.
package com.google.android.gms.internal.ads;

public class vs {
    public void a() {
    }
}
