// Stand-in: Google Mobile Ads' cookie store, one of the shared components app.core.AdComponents builds; no job uses it.
package com.google.android.gms.internal.ads;

public class E6_2 {
    public E6_2(int kind) {
    }
}
