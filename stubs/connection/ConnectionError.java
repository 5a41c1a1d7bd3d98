// Stand-in: play-services-base's ConnectionResult as the merged CallDetailsAction (kind 5) reads it; no job uses it.
package connection;

import android.app.PendingIntent;

public class ConnectionError {
    public final int statusCode;
    public final PendingIntent resolution;

    public ConnectionError(int version, int statusCode, PendingIntent resolution, String message) {
        this.statusCode = statusCode;
        this.resolution = resolution;
    }
}
