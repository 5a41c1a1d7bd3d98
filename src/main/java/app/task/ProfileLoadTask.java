package app.task;

import android.content.SharedPreferences;

import com.Evlato.phone.location.lite.activites.MyLocationActivity;
import com.Evlato.phone.location.lite.data.DataCaching;
import com.Evlato.phone.location.lite.data.Me;

/** Reads the saved profile off the main thread and shows its name and number on my-location. */
public final class ProfileLoadTask implements Runnable {
    public final MyLocationActivity activity;
    public final SharedPreferences preferences;

    public ProfileLoadTask(MyLocationActivity activity, SharedPreferences preferences) {
        this.activity = activity;
        this.preferences = preferences;
    }

    @Override
    public void run() {
        // The profile comes from DataCaching, read off the main thread.
        Me me = DataCaching.getMe(activity);
        // With no saved profile nothing is posted and the screen keeps its current text.
        if (me != null) {
            // Views may only be touched on the UI thread, so the result is posted back.
            activity.runOnUiThread(new TaskRunnable(14, activity, me));
        }
    }
}
