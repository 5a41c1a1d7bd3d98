// Stand-in: a Google Mobile Ads ad-loader listener type app.ads.client.AdManagerListenerStub names; no job uses it.
package com.google.android.gms.internal.ads;

public interface la {
}
