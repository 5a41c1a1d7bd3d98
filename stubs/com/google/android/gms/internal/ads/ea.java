// Stand-in: Google Mobile Ads' adapter status parcelable (the SDK's zzblj), read from the initialization callback's parcel.
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

public final class ea implements Parcelable {
    public static final Parcelable.Creator<ea> CREATOR = new Parcelable.Creator<ea>() {
        @Override
        public ea createFromParcel(Parcel source) {
            return new ea();
        }

        @Override
        public ea[] newArray(int size) {
            return new ea[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
