/*
 * Static checks of whether the app holds location permissions, read from the context's current
 * grant state on every call.
 */
package app.permissions;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

/** The location-permission checks (also named permissions.PermissionUtils). */
public final class LocationPermissions {
    /**
     * The constructor is private because the class offers only static checks.
     */
    private LocationPermissions() {
    }

    public static boolean hasLocationPermission(Context context) {
        // Either precise or approximate location is enough. The coarse check runs only when fine
        // location is not granted.
        return context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /** Foreground location and, from Android 10, background location too. */
    public static boolean hasBackgroundPermission(Context context) {
        // A background grant counts only together with a foreground grant, so a background grant
        // alone returns false.
        return hasLocationPermission(context)
                && context.checkSelfPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }
}
