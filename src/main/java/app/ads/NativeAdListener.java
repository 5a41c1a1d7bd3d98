package app.ads;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import app.nativead.NativeAdLoader;

/**
 * On a native ad load failure, hides the container and empties it.
 */
public final class NativeAdListener extends AdListener {


    public final NativeAdLoader loader;

    @Override
    public final void h() {
        // Does nothing apart from a null check on the loader.
        this.loader.getClass();
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        Log.e("Native Ads", "Failed to load NativeAd: " + adError);
        // The container may be null; each step checks it first.
        View containerView = loader.adContainer;

        if (containerView != null) {
            // Invisible rather than gone, so the container keeps its layout space.
            containerView.setVisibility(View.INVISIBLE);
        }

        ViewGroup containerGroup = loader.adContainer;

        if (containerGroup != null) {
            containerGroup.removeAllViews();
        }
    }

    public NativeAdListener(NativeAdLoader loader) {
        this.loader = loader;
    }

}
