package config;

import android.content.Context;

/** The splash's privacy-prompt store under its other name. */
public final class Config extends prefs.PrivacyPrefs {
    public Config(Context context) {
        super(context);
    }
}
