package listeners;

import android.widget.CompoundButton;

import com.Evlato.phone.location.lite.activites.TrackLiveLocationActivity;

import app.click.ShareUsersLoader;

/** The live-location screen's pause switch (case 1): loads the users it shares with off the main thread. */
public final class LocationSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final TrackLiveLocationActivity activity;
    public final int classId;

    public LocationSwitchListener(TrackLiveLocationActivity activity, int classId) {
        this.activity = activity;
        this.classId = classId;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Each toggle starts its own thread, so loaders from quick toggles can overlap; each one
        // gets the switch's new state.
        new Thread(new ShareUsersLoader(activity, isChecked)).start();
    }
}
