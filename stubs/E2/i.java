// Stand-in for Google Mobile Ads' BaseAdView (R8 name E2.i), which is not served here. There are no
// ads to serve, so every load reports "no fill" to the listener.
package E2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public abstract class i extends FrameLayout {
    private String adUnitId;
    private f_2 adSize;
    private b_2 adListener;

    public i(Context context) {
        super(context);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(f_2 adSize) {
        this.adSize = adSize;
    }

    public b_2 getAdListener() {
        return adListener;
    }

    public void setAdListener(b_2 adListener) {
        this.adListener = adListener;
    }

    /** The result comes on the main thread, as the SDK's does, so a listener set just after the call hears it. */
    public void loadAd(e_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) adListener.b(new j(3, "No fill."));
        });
    }

    /** loadAd. */
    public void b(e_2 request) {
        loadAd(request);
    }

    /** destroy: the view reports nothing more. */
    public void a() {
        adListener = null;
    }
}
