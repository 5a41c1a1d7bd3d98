// Stand-in: a Google Mobile Ads listener type the copied app.ads.client.AdManager names; no job uses it.
package com.google.android.gms.internal.ads;

public interface Ic {
}
