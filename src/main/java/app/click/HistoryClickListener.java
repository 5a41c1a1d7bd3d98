/*
 * Handles clicks on the location history screen. Action 0 runs the activity's back-press behaviour
 * through a static helper. Any other action builds a confirmation dialog, and history clearing
 * happens only after the user presses Yes in it.
 */
package app.click;

import android.view.View;

import com.Evlato.phone.location.lite.activites.LocationHistoryActivity;
import dialogs.AlertDialogBuilder;
import dialogs.AlertParams;

public final class HistoryClickListener implements View.OnClickListener {
    public final int action;
    public final LocationHistoryActivity activity;

    public HistoryClickListener(LocationHistoryActivity locationHistoryActivity, int action) {
        this.action = action;
        this.activity = locationHistoryActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LocationHistoryActivity locationHistoryActivity = this.activity;
        switch (this.action) {
            case 0:
                LocationHistoryActivity.callSuperOnBackPressed(locationHistoryActivity);
                return;
            default:
                // getClass() only forces a NullPointerException for a null activity, before any
                // dialog is built.
                locationHistoryActivity.getClass();
                // Yes goes to DialogChoiceListener action 0, which starts HistoryClearer
                // and dismisses. No only dismisses.
                AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(locationHistoryActivity);
                AlertParams params = alertDialogBuilder.params;
                params.title = "Confirmation";
                params.message = "Are you sure you want to proceed?";
                // A new dialog and new listeners are created on every click, and nothing checks
                // for one already showing, so repeated taps can stack several confirmation
                // dialogs.
                DialogChoiceListener choiceListener = new DialogChoiceListener(locationHistoryActivity, 0);
                params.positiveButtonText = "Yes";
                params.positiveButtonListener = choiceListener;
                DialogDismissListener dialogDismissListener = new DialogDismissListener(0);
                params.negativeButtonText = "No";
                params.negativeButtonListener = dialogDismissListener;
                alertDialogBuilder.create().show();
                return;
        }
    }
}
