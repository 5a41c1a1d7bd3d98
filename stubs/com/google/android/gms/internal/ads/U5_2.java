// Stand-in: Google Mobile Ads' binder stub base (the SDK's zzayb), which app/ads/client/InitializationCallbackStub extends;
// d4 is its onTransact. No remote side calls it here: the L2.N0 stand-in calls the callback's h2 itself.
package com.google.android.gms.internal.ads;

import android.os.Binder;
import android.os.Parcel;

public abstract class U5_2 extends Binder {
    public U5_2(String descriptor) {
        attachInterface(null, descriptor);
    }

    public abstract boolean d4(int code, Parcel data, Parcel reply);
}
