// Stand-in: Google Mobile Ads' parcel codec (the SDK's zzayc); b checks that a transaction's parcel holds nothing more.
package com.google.android.gms.internal.ads;

import android.os.Parcel;

public final class V5_2 {
    private V5_2() {
    }

    public static void b(Parcel parcel) {
    }
}
