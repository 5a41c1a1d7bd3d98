/*
 * Declares the single remote call that hands a preload request to an ad preloader.
 */
package app.ads.client;

import android.os.IInterface;

import com.google.android.gms.internal.ads.Wa;

public interface AdPreloaderInterface extends IInterface {
    void preloadAd(Wa request);
}
