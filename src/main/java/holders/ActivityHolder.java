package holders;

import android.app.Activity;

import app.tasks2.TaskRunnable;

/**
 * Answers a location-share request for the screen that opened its link (also named
 * prefs.ActivityHolder): notifySender approves it off the main thread (app.tasks2.TaskRunnable case
 * 6 stores the sender, sends the approval and this device's location, and starts sharing).
 */
public final class ActivityHolder {
    public final Activity activity;

    public ActivityHolder(Activity activity) {
        this.activity = activity;
    }

    public void notifySender(String senderToken, String senderMobile) {
        new Thread(new TaskRunnable(this, senderToken, senderMobile, 6)).start();
    }
}
