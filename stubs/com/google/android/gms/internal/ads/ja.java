// Stand-in: Google Mobile Ads' small R8-merged holder (click tracker, request queue, thread pool, banner factory), one of the shared components app.core.AdComponents builds; no job uses it.
package com.google.android.gms.internal.ads;

public class ja {
    public ja(int kind) {
    }
}
