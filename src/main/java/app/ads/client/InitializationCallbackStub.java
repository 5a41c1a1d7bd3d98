/*
 * Receives a list of adapter statuses, either through a Binder transaction or a direct call, and
 * acts according to callbackType. Type 0 marks the shared AdsInitState as initialized, drains its
 * waiting listeners under the state's lock and applies the statuses. Then, for each waiting splash
 * screen, it starts the AdsManager ad load and places a newly loading banner in that screen's
 * container. Any other type passes the list straight to the target.
 */
package app.ads.client;

import android.content.Context;
import android.os.Parcel;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.ads.AdVisibilityListener;
import app.ads.BannerAdLoader;
import app.click.SplashActivityHolder;

import com.Evlato.phone.location.lite.R;
import com.Evlato.phone.location.lite.activites.SplashActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.Ol;
import com.google.android.gms.internal.ads.U5_2;
import com.google.android.gms.internal.ads.V5_2;
import com.google.android.gms.internal.ads.ea;
import com.google.android.gms.internal.ads.ia;
import app.ads.AdsManager;

import java.util.ArrayList;
import java.util.List;

public final class InitializationCallbackStub extends U5_2 implements ia {
    /**
     * 0 requires target to be an AdsInitState; any other value casts target to Ol. The two
     * arguments must match or the cast in h2 throws.
     */
    public final int callbackType;

    public final Object target;

    public InitializationCallbackStub(int callbackType, Object target) {
        super("com.google.android.gms.ads.internal.initialization.IInitializationCallback");
        this.callbackType = callbackType;
        this.target = target;
    }

    @Override
    public final boolean d4(int code, Parcel data, Parcel reply) {
        // Transaction 1 delivers the adapter status list.
        if (code != 1) {
            return false;
        }
        // The list is handled through h2 before the no-exception header is written, so an
        // exception thrown in h2 escapes before the reply is marked successful.
        ArrayList list = data.createTypedArrayList(ea.CREATOR);
        V5_2.b(data);
        h2(list);
        reply.writeNoException();
        return true;
    }

    @Override
    public final void h2(List list) {
        switch (this.callbackType) {
            case 0:
                AdsInitState state = (AdsInitState) this.target;
                Object lock = state.lock;
                ArrayList arrayList;
                // The flags are flipped and the pending list is copied and cleared under the same
                // lock, so each waiting listener is drained exactly once. The slower UI work below
                // runs outside the lock.
                synchronized (lock) {
                    state.isInitializing = false;
                    state.isInitialized = true;
                    arrayList = new ArrayList(state.pendingListeners);
                    state.pendingListeners.clear();
                }
                // Statuses are applied once, after the state is marked initialized and before any
                // waiting screen is served.
                AdsInitState.applyStatuses(list);
                int size = arrayList.size();
                // The shared AdsManager's activity is overwritten on every iteration. With two
                // waiting holders it ends up pointing at the second holder's activity.
                for (int i = 0; i < size; i++) {
                    SplashActivityHolder listener = (SplashActivityHolder) arrayList.get(i);

                    int defaultVersion = SplashActivity.defaultVersion;
                    AdsManager adsState = AdsManager.getInstance();
                    SplashActivity activity = listener.activity;
                    adsState.activity = activity;
                    adsState.loadAd();

                    //we will show banner ad on Page
                    Context applicationContext = activity.getApplicationContext();
                    // Looked up on each waiting activity and cast to FrameLayout; the layout must
                    // contain this container or removeAllViews fails.
                    final FrameLayout rootView = (FrameLayout) activity.findViewById(R.id.ad_banner_container);
                    TextView textView = activity.findViewById(R.id.txt_banner_ad);

                    // Create a new ad view.
                    AdView adView = new AdView(activity);

                    adView.setAdUnitId("YOUR_AD_UNIT_ID");
                    // Replace ad container with new ad view.
                    rootView.removeAllViews();
                    rootView.addView(adView);
                    adView.setAdSize(BannerAdLoader.getAdSize(activity, applicationContext));

                    AdRequest.Builder wrapperAdapter = new AdRequest.Builder();
                    // Start loading the ad in the background.
                    adView.loadAd(new AdRequest(wrapperAdapter));

                    adView.setAdListener(new AdVisibilityListener(rootView, textView, 1));
                }
                return;
            default:
                // Reached for every callbackType other than 0; a target of another type throws
                // ClassCastException here.
                Ol ol = (Ol) this.target;
                ol.b(list);
                return;
        }
    }
}
