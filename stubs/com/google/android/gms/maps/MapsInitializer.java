// Stand-in for play-services-maps' MapsInitializer. The stand-in maps have no renderer to load, so there is nothing to set up.
package com.google.android.gms.maps;

import android.content.Context;

public final class MapsInitializer {
    private MapsInitializer() {
    }

    public static void initialize(Context context) {
    }
}
