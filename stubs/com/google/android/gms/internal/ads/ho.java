// Stand-in: Google Mobile Ads' reward policy, one of the shared components app.core.AdComponents builds; no job uses it.
package com.google.android.gms.internal.ads;

public class ho {
    public ho(int kind) {
    }
}
