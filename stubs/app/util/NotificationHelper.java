// Stand-in for firebase-messaging's internal notification-delegate helper, reached only by the SDK
// code merged into LocationToggleRunnable (kind 1); no job uses it.
package app.util;

import android.app.NotificationManager;

public final class NotificationHelper {
    public static void attach(NotificationManager manager) {
    }

    public static void detach(NotificationManager manager) {
    }
}
