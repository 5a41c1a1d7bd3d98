package app.ads;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.nativead.NativeAdLoader;

/**
 * On a native ad load failure, hides the container and empties it.
 */
public final class NativeAdListener extends E2.b_2 {


    public final NativeAdLoader holder;

    @Override
    public final void h() {
        // Does nothing apart from a null check on the holder.
        this.holder.getClass();
    }

    @Override
    public final void b(E2.j adError) {
        Log.e("Native Ads", "Failed to load NativeAd: " + adError);
        NativeAdLoader cv = holder;
        // The container may be null; each step checks it first.
        View containerView = (FrameLayout) cv.adContainer;

        if (containerView != null) {
            // 4 is INVISIBLE, so the container keeps its layout space.
            containerView.setVisibility(4);
        }

        ViewGroup containerGroup = (FrameLayout) cv.adContainer;

        if (containerGroup != null) {
            containerGroup.removeAllViews();
        }
    }

    public NativeAdListener(NativeAdLoader holder) {
        this.holder = holder;
    }

}
