// Stand-in: the Google Mobile Ads click pinger the merged app.tasks.BackgroundTask (case 4) calls; no job uses it.
package com.google.android.gms.internal.ads;

public class cs {
    public void a(String url, Object callback, Object extras, Object headers) {
    }
}
