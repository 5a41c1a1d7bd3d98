// Stand-in for firebase-messaging's internal preferences helper, reached only by the SDK code merged
// into LocationToggleRunnable (kind 1, the proxy-notification initializer); no job uses it.
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

public final class ResultHelper {
    public static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences("com.google.firebase.messaging", 0);
    }
}
