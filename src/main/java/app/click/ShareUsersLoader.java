package app.click;

import com.Evlato.phone.location.lite.activites.TrackLiveLocationActivity;
import com.Evlato.phone.location.lite.data.DataCaching;
import com.Evlato.phone.location.lite.data.Users;

import java.util.ArrayList;

/**
 * Collects saved users with share type 2 and a non-empty mobile number, then hands the list to the
 * UI thread.
 */
public final class ShareUsersLoader implements Runnable {
    public final TrackLiveLocationActivity activity;
    public final boolean showResult;

    public ShareUsersLoader(TrackLiveLocationActivity trackLiveLocationActivity, boolean z) {
        this.activity = trackLiveLocationActivity;
        this.showResult = z;
    }

    @Override
    public final void run() {
        boolean z = this.showResult;
        TrackLiveLocationActivity trackLiveLocationActivity = this.activity;
        String str = TrackLiveLocationActivity.statusText;
        try {
            ArrayList arrayList = new ArrayList();
            // A null result is treated as no users. The UI is still updated with an empty list.
            Iterable users = DataCaching.getUsers(trackLiveLocationActivity);
            if (users != null) {
                for (Users users2 : (Iterable<Users>) users) {
                    if (users2.shareType == 2) {
                        String str2 = users2.mobileNumber;
                        if (str2 != null && str2.length() != 0) {
                            arrayList.add(users2);
                        }
                    }
                }
            }
            trackLiveLocationActivity.runOnUiThread(new LocationToggleRunnable(z, trackLiveLocationActivity, arrayList));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
