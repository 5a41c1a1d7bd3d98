// Stand-in: Google Mobile Ads' flag table (pa) as the merged app.tasks.BackgroundTask (case 4) reads it; no job uses it.
package com.google.android.gms.internal.ads;

public final class W7 {
    public static final R7 pa = new R7();
}
