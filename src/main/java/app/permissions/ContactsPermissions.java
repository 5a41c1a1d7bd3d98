package app.permissions;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

/** Whether the contacts permission is granted (the result screen looks the number's name up). */
public final class ContactsPermissions {
    private ContactsPermissions() {
    }

    /**
     * True only when READ_CONTACTS is granted; a denied or never-requested permission both give
     * false.
     */
    public static boolean isGranted(Context context) {
        return context.checkSelfPermission(Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED;
    }
}
