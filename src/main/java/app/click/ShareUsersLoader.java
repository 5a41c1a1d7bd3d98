/*
 * Background task that loads cached users through DataCaching.getUsers, keeps those with shareType
 * 2 and a non-empty mobile number, and posts the filtered list with the showResult flag to the UI
 * thread in a LocationToggleRunnable. If getUsers returns null, an empty list is posted; if an
 * exception is thrown, it is printed and nothing is posted.
 */
package app.click;

import com.Evlato.phone.location.lite.activites.TrackLiveLocationActivity;
import com.Evlato.phone.location.lite.data.DataCaching;
import com.Evlato.phone.location.lite.data.Users;

import java.util.ArrayList;

public final class ShareUsersLoader implements Runnable {
    public final TrackLiveLocationActivity activity;
    public final boolean showResult;

    public ShareUsersLoader(TrackLiveLocationActivity trackLiveLocationActivity, boolean showResult) {
        this.activity = trackLiveLocationActivity;
        this.showResult = showResult;
    }

    @Override
    public final void run() {
        TrackLiveLocationActivity trackLiveLocationActivity = this.activity;
        try {
            ArrayList sharingUsers = new ArrayList();
            Iterable users = DataCaching.getUsers(trackLiveLocationActivity);
            if (users != null) {
                for (Users user : (Iterable<Users>) users) {
                    // Input order is kept, and a user with shareType 2 but a null or empty number
                    // is dropped.
                    if (user.shareType == 2) {
                        String mobileNumber = user.mobileNumber;
                        if (mobileNumber != null && mobileNumber.length() != 0) {
                            sharingUsers.add(user);
                        }
                    }
                }
            }
            trackLiveLocationActivity.runOnUiThread(new LocationToggleRunnable(this.showResult, trackLiveLocationActivity, sharingUsers));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
