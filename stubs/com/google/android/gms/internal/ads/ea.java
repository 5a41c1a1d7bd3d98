// Stand-in: Google Mobile Ads' adapter status parcel (its CREATOR) as app.ads.client.InitializationCallbackStub reads it; no job uses it.
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

public final class ea {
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
}
