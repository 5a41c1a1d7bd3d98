/*
 * Generic Binder proxy that forwards the binder, descriptor and int unchanged to its base class.
 */
package app.ads.client;

import android.os.IBinder;

import com.google.android.gms.internal.ads.T5_2;

public final class BinderProxyQ extends T5_2 {
    public BinderProxyQ(IBinder binder, String descriptor, int i) {
        super(binder, descriptor, i);
    }
}
