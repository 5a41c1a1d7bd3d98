// Stand-in: Google Mobile Ads' error reporters as the merged app.tasks.BackgroundTask (case 4) reaches them; no job uses it.
package com.google.android.gms.internal.ads;

public class nc {
    public static nc a(Object context) {
        return new nc();
    }

    public static nc e(Object context) {
        return new nc();
    }

    public void c(String tag, Throwable error) {
    }
}
