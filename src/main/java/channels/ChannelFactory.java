package channels;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/** The push notifications' channel (API 26 and above), made under the id the caller reads from its strings. */
public final class ChannelFactory {
    private ChannelFactory() {
    }

    /** R8's outline of the API-26 check that came before the channel was made; nothing is left to do. */
    public static void prepare() {
    }

    /**
     * High importance allows heads-up display; on API 26 and above notifications must be posted
     * under this same id.
     */
    public static NotificationChannel create(String channelId) {
        return new NotificationChannel(channelId, "Location updates from friends", NotificationManager.IMPORTANCE_HIGH);
    }
}
