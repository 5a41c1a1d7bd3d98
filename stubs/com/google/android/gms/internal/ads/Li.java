// Stand-in: Google Mobile Ads' layout measurer, one of the shared components app.core.AdComponents builds; no job uses it.
package com.google.android.gms.internal.ads;

public class Li {
    public Li(int kind) {
    }
}
