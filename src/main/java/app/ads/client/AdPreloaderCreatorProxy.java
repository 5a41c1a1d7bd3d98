/*
 * Binds a Binder proxy to the ad preloader creator descriptor and adds no calls of its own.
 */
package app.ads.client;

import android.os.IBinder;

import com.google.android.gms.internal.ads.T5_2;

public final class AdPreloaderCreatorProxy extends T5_2 {

    public AdPreloaderCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdPreloaderCreator", 0);
    }
}
