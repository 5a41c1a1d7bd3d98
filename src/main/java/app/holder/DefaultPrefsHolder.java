package app.holder;

import android.content.Context;

/**
 * The prefs holder the history screen builds with one argument: value is the app's preferences,
 * where "rate_us" is read.
 */
public final class DefaultPrefsHolder {
    public final Object value;

    public DefaultPrefsHolder(Context context) {
        // "<package>_preferences" in mode 0 (MODE_PRIVATE) is the file behind the default shared
        // preferences, e.g. com.example.app_preferences.
        this.value = context.getSharedPreferences(context.getPackageName() + "_preferences", 0);
    }
}
