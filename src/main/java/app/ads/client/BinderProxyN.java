/*
 * Generic Binder proxy whose descriptor is chosen by the caller; it also implements IInterface so
 * it can be returned wherever one is expected.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.internal.ads.T5_2;

public final class BinderProxyN extends T5_2 implements IInterface {
    public BinderProxyN(IBinder binder, String descriptor, int i) {
        super(binder, descriptor, i);
    }
}
