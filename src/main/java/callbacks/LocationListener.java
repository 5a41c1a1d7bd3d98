package callbacks;

import android.content.Context;
import android.location.Location;
import android.preference.PreferenceManager;

import com.Evlato.phone.location.lite.data.DataCaching;
import com.Evlato.phone.location.lite.data.Users;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import messaging.PushSender;

/** Merged location listener: case 0 is LocationUpdateService's, target the service. */
public final class LocationListener implements com.google.android.gms.location.LocationListener {
    public final int classId;
    public final Object target;

    public LocationListener(int classId, Object target) {
        this.classId = classId;
        this.target = target;
    }

    @Override
    public final void onLocationChanged(Location location) {
        // Only case 0 acts. Any other id ignores the fix.
        switch (this.classId) {
            case 0: {
                // Case 0 needs target to be a Context, which is the service.
                Context context = (Context) this.target;
                // Kept as strings: approving a share request (ThreeArgTaskRunnable case 6) sends the
                // last fix from these at once.
                PreferenceManager.getDefaultSharedPreferences(context).edit()
                        .putString("LATITUDE", String.valueOf(location.getLatitude()))
                        .putString("LONGITUDE", String.valueOf(location.getLongitude())).apply();
                // The push sender blocks, so the fix goes to everyone this device shares with
                // (shareType 2) off the main thread, and their last-shared time is saved.
                new Thread(() -> {
                    // Read on the worker thread. When it is null nothing is sent and nothing is
                    // saved.
                    List<Users> users = DataCaching.getUsers(context);
                    if (users == null) {
                        return;
                    }
                    List<String> tokens = new ArrayList<>();
                    for (Users user : users) {
                        // Only users this device shares with are counted. The others keep their
                        // last-shared time.
                        if (user.getShareType() == Users.TYPE_SHARING_WITH_FRIENDS) {
                            // Stamped before the send, so the time is saved even when the send
                            // throws.
                            user.setLastShared(System.currentTimeMillis());
                            tokens.add(user.getToken());
                        }
                    }
                    // A failed send is only printed, and the users are still saved below.
                    try {
                        PushSender.sendLocation(location, tokens, context);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Rewrites the whole list under "users", even when no token was sent.
                    DataCaching.saveData(context, "users", new Gson().toJson(users));
                }).start();
                return;
            }
        }
    }
}
