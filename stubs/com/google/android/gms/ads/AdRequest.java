// Stand-in for Google Mobile Ads' AdRequest, built from its Builder.
package com.google.android.gms.ads;

import android.os.Bundle;

public final class AdRequest {
    private final L2.G0_2 data;

    public AdRequest(Builder builder) {
        data = builder.data;
    }

    public static final class Builder {
        final L2.G0_2 data = new L2.G0_2();

        public Builder() {
        }

        /** The extras go to the network whose adapter class is given (the code gives AdMobAdapter's). */
        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            data.b.putBundle(adapterClass.getName(), extras);
            return this;
        }
    }
}
