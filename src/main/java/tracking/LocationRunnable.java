package tracking;

import android.content.Intent;
import android.os.Build;

import com.Evlato.phone.location.lite.activites.MainActivity;
import com.Evlato.phone.location.lite.services.LocationUpdateService;
import com.Evlato.phone.location.lite.services.ShareLocationService;
import util.CommonHelpers;

/**
 * Kind 20: the home screen, with background location granted and sharing not paused, makes sure
 * the location-sending service runs (LocationUpdateService above Android P, ShareLocationService
 * on its "Start Foreground" action before).
 */
public final class LocationRunnable implements Runnable {
    public final MainActivity activity;

    public LocationRunnable(int kind, MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Above P means Android 10 and later; P and earlier use the legacy service.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            // Checked first, so a running service is not sent another start command.
            if (!CommonHelpers.isServiceRunning(activity, LocationUpdateService.class)) {
                activity.startService(new Intent(activity, LocationUpdateService.class));
            }
        } else if (!CommonHelpers.isServiceRunning(activity, ShareLocationService.class)) {
            // This action makes the legacy service move itself to the foreground.
            activity.startService(new Intent(activity, ShareLocationService.class).setAction("Start Foreground"));
        }
    }
}
