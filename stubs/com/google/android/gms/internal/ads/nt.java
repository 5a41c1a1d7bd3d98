// Stand-in: a Google Mobile Ads latency-logger interface the merged TaggedWrapper implements; no job uses it.
package com.google.android.gms.internal.ads;

public interface nt {
    void g(int eventId, String message, long startMillis);

    void c(int eventId, long startMillis);
}
