package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/** The intro_viewed flag's store: false until the first run has been through the intro. */
public final class IntroPreferences {
    public final SharedPreferences preferences;

    public IntroPreferences(Context context) {
        // The flag lives in this file; renaming the file makes the intro show again.
        preferences = context.getSharedPreferences("IntroPrefs", Context.MODE_PRIVATE);
    }
}
