package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/** The is_privacy_viewed flag's store (the splash's privacy prompt). */
public final class PrivacyPrefs {
    public final SharedPreferences preferences;

    public PrivacyPrefs(Context context) {
        // The flag lives in this file; renaming the file makes the privacy prompt show again.
        preferences = context.getSharedPreferences("PrivacyPrefs", Context.MODE_PRIVATE);
    }
}
