/*
 * Client-side Binder proxy that asks a remote ad manager creator to build an ad manager and hands
 * back the raw binder of the result.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.T5_2;
import com.google.android.gms.internal.ads.V5_2;
import com.google.android.gms.internal.ads.Wa;

import wrapper.WrappedValue;

public final class AdManagerCreatorProxy extends T5_2 {
    public AdManagerCreatorProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IAdManagerCreator", 0);
    }

    /**
     * Parcels are positional, so the arguments must stay in this order: wrapped value, size
     * listener, ad unit id, adapter creator, a constant int, then i. The call uses code 2. The
     * strong binder is read before the reply is recycled, and the caller must wrap the returned
     * IBinder itself.
     */
    public final IBinder createAdManager(WrappedValue wrappedValue, AdSizeListener adSizeListener, String adUnitId, Wa adapterCreator, int i) {
        Parcel data = L1();
        V5_2.e(data, wrappedValue);
        V5_2.c(data, adSizeListener);
        data.writeString(adUnitId);
        V5_2.e(data, adapterCreator);
        data.writeInt(252130000);
        data.writeInt(i);
        Parcel reply = Q2(data, 2);
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        return binder;
    }
}
