// Stand-in: Google Mobile Ads' merged safe-parcel creator app/ads/client's parcelables name; no job uses it.
package app.ads.client;

import android.os.Parcel;
import android.os.Parcelable;

public final class ClientParcelableCreator implements Parcelable.Creator {
    public ClientParcelableCreator(int kind) {
    }

    @Override
    public Object createFromParcel(Parcel source) {
        // Returns null and ignores the parcel, unlike the SDK creator, which builds the object.
        return null;
    }

    @Override
    public Object[] newArray(int size) {
        return new Object[size];
    }
}
