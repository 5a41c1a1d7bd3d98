// Stand-in: Google Mobile Ads' IAdapterCreator as app/ads/client passes it over a binder; no job uses it.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface Wa extends IInterface {
}
