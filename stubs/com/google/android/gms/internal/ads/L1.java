// Stand-in: Google Mobile Ads' error reporter, one of the shared components app.core.AdComponents builds; no job uses it.
package com.google.android.gms.internal.ads;

public class L1 {
    public L1(int kind) {
    }
}
