// Stand-in: the Google Mobile Ads video precache reporter the merged app.tasks.BackgroundTask (case 3) calls; no job uses it.
package com.google.android.gms.internal.ads;

import java.util.Map;

public class Be {
    public static void j(Be reporter, Map event) {
    }
}
