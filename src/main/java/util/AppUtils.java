package util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

/** Whether the app may read the device's contacts. */
public final class AppUtils {
    private AppUtils() {
    }

    public static boolean hasContactsAccess(Context context) {
        // Context.checkSelfPermission exists from API 23; a permission that was denied or never
        // asked for gives false.
        return context.checkSelfPermission(Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED;
    }
}
