/*
 * Runnable with two separate jobs, chosen by which constructor built it. Kind 0 handles a location
 * switch on TrackLiveLocationActivity. Turning it on clears the pause flag and starts
 * LocationUpdateService when there are entries, and turning it off shows a confirmation dialog if
 * the service is running. Any other kind configures the app's notification delegate and always
 * completes the given TaskCompletionSource. The context and payload fields are cast back according
 * to kind, so they must match the constructor used.
 */
package app.click;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Binder;
import android.util.Log;
import android.view.Window;
import android.widget.Button;
import android.widget.Switch;

import com.Evlato.phone.location.lite.R;
import com.Evlato.phone.location.lite.activites.TrackLiveLocationActivity;
import com.Evlato.phone.location.lite.services.LocationUpdateService;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;

import app.dialog.StopSharingClickListener;
import app.util.NotificationHelper;
import app.util.PreferencesHolder;
import app.util.ResultHelper;
import kotlin.jvm.internal.Intrinsics;

public final class LocationToggleRunnable implements Runnable {

    /**
     * Set only by the constructors, 0 for the activity form and 1 for the notification form; run
     * treats every value other than 0 as the notification form.
     */
    public final int kind;

    public final Context context;
    /**
     * For kind 0 this is the new switch state; for kind 1 it chooses between attaching and
     * detaching the delegate.
     */
    public final boolean enabled;
    /** Entries ArrayList (kind 0) or completion source (kind 1). */
    public final Object payload;

    /** kind 1: notification proxy — context, enabled, payload = completion source. */
    public LocationToggleRunnable(Context context, boolean enabled, TaskCompletionSource completionSource) {
        this.kind = 1;
        this.context = context;
        this.enabled = enabled;
        this.payload = completionSource;
    }

    /** kind 0: location host — host activity, enabled, payload = host entries ArrayList. */
    public LocationToggleRunnable(boolean enabled, TrackLiveLocationActivity activity, ArrayList entries) {
        this.kind = 0;
        this.enabled = enabled;
        this.context = activity;
        this.payload = entries;
    }

    @Override
    public final void run() {
        boolean enabled = this.enabled;
        Object payload = this.payload;
        Context context = this.context;
        switch (kind) {
            case 0:
                TrackLiveLocationActivity activity = (TrackLiveLocationActivity) context;
                if (enabled) {
                    PreferencesHolder pausePrefs = activity.locationPrefs;
                    Intrinsics.checkNotNull(pausePrefs);
                    SharedPreferences.Editor editor = ((SharedPreferences) pausePrefs.value).edit();
                    // This always writes false, since this branch runs only when enabled is true.
                    editor.putBoolean("key_pause_location", !enabled);
                    editor.apply();
                    // With an empty list the pause flag is still cleared, but the service is not
                    // started.
                    if (((ArrayList) payload).isEmpty()) {
                        return;
                    }
                    Intent serviceIntent = new Intent(activity, LocationUpdateService.class);
                    activity.startService(serviceIntent);
                    return;
                }

                // Turning off with no running service does nothing, and this branch writes no
                // preference itself.
                if (LocationUpdateService.isRunning) {
                    PreferencesHolder prefs = activity.locationPrefs;
                    Intrinsics.checkNotNull(prefs);
                    Switch locationSwitch = (Switch) activity.binding.locationSwitch;

                    Dialog stopDialog = new Dialog(activity);
                    // Feature id 1 is Window.FEATURE_NO_TITLE, so the dialog shows only its
                    // layout.
                    stopDialog.requestWindowFeature(1);
                    stopDialog.setContentView(R.layout.fake_camera_list);
                    // The dialog is not cancelable, so back press or an outside touch cannot close
                    // it.
                    stopDialog.setCancelable(false);
                    if (stopDialog.getWindow() != null) {
                        Window window = stopDialog.getWindow();
                        Intrinsics.checkNotNull(window);
                        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    }

                    Button cancelButton = stopDialog.findViewById(R.id.stopFakeCameraBtn);
                    Button confirmButton = stopDialog.findViewById(R.id.runFakeCameraBtn);
                    cancelButton.setOnClickListener(new StopSharingClickListener(activity, prefs, stopDialog, 1));
                    confirmButton.setOnClickListener(new ActionClickListener(5, stopDialog, locationSwitch));
                    stopDialog.show();
                    return;
                }
                return;

            default:
                TaskCompletionSource completionSource = (TaskCompletionSource) payload;
                try {
                    // Only a call from this app's own uid goes on; any other caller is logged and
                    // turned away, yet the finally still completes the task.
                    if (Binder.getCallingUid() != context.getApplicationInfo().uid) {
                        Log.e("FirebaseMessaging",
                                "error configuring notification delegate for package " + context.getPackageName());
                        return;
                    }

                    SharedPreferences.Editor editor = ResultHelper.getPrefs(context).edit();
                    // The flag is recorded before the delegate change, so it stays set even if
                    // that change throws.
                    editor.putBoolean("proxy_notification_initialized", true);
                    editor.apply();

                    NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
                    if (enabled) {
                        NotificationHelper.attach(notificationManager);
                    } else if ("com.google.android.gms".equals(notificationManager.getNotificationDelegate())) {
                        NotificationHelper.detach(notificationManager);
                    }
                } finally {
                    // Completes the task with null on every path, including the uid rejection and
                    // exceptions, so anyone waiting on it is not left hanging.
                    completionSource.setResult(null);
                }
                return;
        }
    }
}
