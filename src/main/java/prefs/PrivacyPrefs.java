package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/** The is_privacy_viewed flag's store (the splash's privacy prompt); also named config.Config. */
public class PrivacyPrefs {
    public final SharedPreferences preferences;

    public PrivacyPrefs(Context context) {
        preferences = context.getSharedPreferences("PrivacyPrefs", Context.MODE_PRIVATE);
    }
}
