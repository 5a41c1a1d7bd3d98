/*
 * Builds three notification channels under fixed ids. Each call returns a new NotificationChannel
 * that is not yet registered; it must go through NotificationManager.createNotificationChannel
 * before anything is posted under that id.
 */
package channels;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/** The notification channels of the location services (API 26 and above). */
public final class NotificationChannels {
    private NotificationChannels() {
    }

    /** LocationUpdateService's foreground notification. */
    public static NotificationChannel createLocationChannel() {
        return new NotificationChannel("LocationUpdateChannel", "Location updates", NotificationManager.IMPORTANCE_DEFAULT);
    }

    /** ShareLocationService's foreground notification. */
    public static NotificationChannel createSharingChannel() {
        return new NotificationChannel("LocationChannel", "Live location sharing", NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static NotificationChannel createBannerChannel() {
        // Low importance, unlike the other two, so notifications on this channel make no sound.
        return new NotificationChannel("BannerChannel", "Banner", NotificationManager.IMPORTANCE_LOW);
    }
}
