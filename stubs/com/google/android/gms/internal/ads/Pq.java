// Stand-in: Google Mobile Ads' mediation adapter exception as the merged app.tasks.BackgroundTask (case 5) throws it; no job uses it.
package com.google.android.gms.internal.ads;

public class Pq extends Exception {
    public Pq(Throwable cause) {
        super(cause);
    }
}
