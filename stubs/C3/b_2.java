// Stand-in for C3.b_2, the obfuscated MapsInitializer of play-services-maps: h = initialize. The
// stand-in maps have no renderer to load, so there is nothing to set up.
package C3;

import android.content.Context;

public final class b_2 {
    private b_2() {
    }

    public static void h(Context context) {
    }
}
