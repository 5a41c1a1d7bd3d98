// Stand-in for A.b, the obfuscated UiSettings of play-services-maps as the code reaches it through
// A.i.r(): each member hands on to UiSettings.
package A;

import com.google.android.gms.maps.UiSettings;

public final class b {
    private final UiSettings settings;

    b(UiSettings settings) {
        this.settings = settings;
    }

    /** Called when a camera move ends; guess: setAllGesturesEnabled(true), as r(true) on cancel. */
    public void p() {
        settings.setAllGesturesEnabled(true);
    }

    /** setAllGesturesEnabled */
    public void r(boolean enabled) {
        settings.setAllGesturesEnabled(enabled);
    }
}
