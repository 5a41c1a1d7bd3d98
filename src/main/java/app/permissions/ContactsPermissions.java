package app.permission;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

/** Whether the contacts permission is granted (the result screen looks the number's name up). */
public final class PermissionUtil {
    private PermissionUtil() {
    }

    public static boolean isGranted(Context context) {
        return context.checkSelfPermission(Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED;
    }
}
