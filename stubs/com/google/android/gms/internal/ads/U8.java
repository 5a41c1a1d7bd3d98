// Stand-in: the Google Mobile Ads delegate app.ads.client.DelegatingAdListener wraps; no job uses it.
package com.google.android.gms.internal.ads;

public interface U8 {
}
