/*
 * Click handler that closes the dialog it was built with and then calls showWelcomeDialog on the
 * owning TrackLiveLocationActivity. The dialog and the activity are fixed at construction, so each
 * instance serves one dialog.
 */
package app.click;

import android.view.View;

import com.Evlato.phone.location.lite.activites.TrackLiveLocationActivity;

public final class DismissAndShowWelcomeListener implements View.OnClickListener {
    public final TrackLiveLocationActivity activity;

    public final int action;
    public final androidx.appcompat.app.AppCompatDialog dialog;

    public DismissAndShowWelcomeListener(androidx.appcompat.app.AppCompatDialog firstLaunchDialog, TrackLiveLocationActivity trackLiveLocationActivity, int action) {
        this.action = action;
        this.dialog = firstLaunchDialog;
        this.activity = trackLiveLocationActivity;
    }

    @Override
    public final void onClick(View view) {
        TrackLiveLocationActivity trackLiveLocationActivity = this.activity;
        androidx.appcompat.app.AppCompatDialog firstLaunchDialog = this.dialog;
        // For any action value the dialog is dismissed before showWelcomeDialog runs, so the first
        // dialog is closed by the time the next one is requested.
        switch (this.action) {
            case 0:
                firstLaunchDialog.dismiss();
                trackLiveLocationActivity.showWelcomeDialog();
                return;
            default:
                firstLaunchDialog.dismiss();
                trackLiveLocationActivity.showWelcomeDialog();
                return;
        }
    }
}
