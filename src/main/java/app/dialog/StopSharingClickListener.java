package app.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.Evlato.phone.location.lite.activites.TrackLiveLocationActivity;
import com.Evlato.phone.location.lite.services.LocationUpdateService;

import app.util.PreferencesHolder;

/**
 * Merged click listener; case 1 is the live-location screen's "stop sharing" confirmation: the pause
 * flag is stored, the location service stopped and the dialog closed.
 */
public final class StopSharingClickListener implements View.OnClickListener {
    public final TrackLiveLocationActivity activity;
    public final PreferencesHolder prefs;
    public final Dialog dialog;
    public final int classId;

    public StopSharingClickListener(TrackLiveLocationActivity activity, PreferencesHolder prefs, Dialog dialog, int classId) {
        this.activity = activity;
        this.prefs = prefs;
        this.dialog = dialog;
        this.classId = classId;
    }

    @Override
    public final void onClick(View view) {
        ((SharedPreferences) prefs.value).edit().putBoolean("key_pause_location", true).apply();
        // stopService on a service that is not running just returns false, so a repeat tap does
        // nothing more.
        activity.stopService(new Intent(activity, LocationUpdateService.class));
        // The dialog is dismissed last, so it stays up until both steps have run.
        dialog.dismiss();
    }
}
