// Stand-in: Google Mobile Ads' binder proxy base (binder z, descriptor A) the merged WrapperAdapter and app/ads/client reach; no job uses it.
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public class T5_2 {
    public final IBinder z;
    public final String A;

    public T5_2(IBinder binder, String descriptor, int kind) {
        z = binder;
        A = descriptor;
    }
}
