// Stand-in: play-services-base's GoogleApiAvailability as the merged CallDetailsAction (kind 5) calls it.
package connection;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailability;

public class ApiAvailability {
    public static int versionCode = GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE;

    public int checkAvailability(Context context, int minVersion) {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context, minVersion);
    }
}
