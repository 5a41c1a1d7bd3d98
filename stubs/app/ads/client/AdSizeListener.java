// Stand-in: Google Mobile Ads' AdSizeParcel as the copied app/ads/client names it; no job uses it.
package app.ads.client;

import android.os.Parcelable;

public abstract class AdSizeListener implements Parcelable {
}
