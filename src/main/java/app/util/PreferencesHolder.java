package app.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The live-location preferences ("location_preferences", where MainActivity also reads
 * key_pause_location). The code reads them as preferences or value.
 */
public final class PreferencesHolder {
    public final SharedPreferences preferences;
    public final SharedPreferences value;

    public PreferencesHolder(Context context) {
        // Mode 0 is MODE_PRIVATE. Both fields hold the same instance, so a write through either
        // shows in the other.
        preferences = value = context.getSharedPreferences("location_preferences", 0);
    }
}
