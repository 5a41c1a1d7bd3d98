package home;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;

import com.Evlato.phone.location.lite.activites.MainActivity;

/**
 * The buttons of the home screen's contacts-permission dialog. Settings (-1) asks again while the
 * system still shows the request (kind 0), else (kind 1, the user chose "don't ask again") opens the
 * app's settings page; Not now (-2) and Never (-3) only close the dialog (every button does).
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;
    public final int kind;

    public DialogClickListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only the Settings button acts; AlertDialog buttons close the dialog on their own.
        if (which != DialogInterface.BUTTON_POSITIVE) {
            return;
        }
        if (kind == 0) {
            // Reuses the contacts request code, so the answer reaches MainActivity's handler as if
            // it came from the contacts tile.
            ActivityCompat.requestPermissions(activity, new String[]{"android.permission.READ_CONTACTS"},
                    activity.getContactsPermissionRequestCode());
        } else {
            // The permission can then be granted only on that page; no result comes back here.
            activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", activity.getPackageName(), null)));
        }
    }
}
