/*
 * Client-side proxy that forwards preload requests to a remote ad preloader.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.T5_2;
import com.google.android.gms.internal.ads.V5_2;
import com.google.android.gms.internal.ads.Wa;

public final class AdPreloaderProxy extends T5_2 implements AdPreloaderInterface {

    public AdPreloaderProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdPreloader", 0);
    }

    @Override
    public final void preloadAd(Wa adRequestParcelable) {
        Parcel data = L1();
        V5_2.e(data, adRequestParcelable);
        // The request is sent with code 8 and nothing is read back, so the caller learns nothing
        // about success from this method.
        V2(data, 8);
    }
}
