package app.click;

import android.view.View;

import com.Evlato.phone.location.lite.activites.LocationHistoryActivity;

/**
 * Action 0 handles back. Any other value asks for confirmation first.
 */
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
                locationHistoryActivity.getClass();
                // Yes goes to DialogChoiceListener action 0, which starts HistoryClearer
                // and dismisses. No only dismisses.
                I1.w_2 alertDialogBuilder = new I1.w_2(locationHistoryActivity);
                h.b_2 params = (h.b_2) alertDialogBuilder.A;
                params.d = "Confirmation";
                params.f = "Are you sure you want to proceed?";
                DialogChoiceListener choiceListener = new DialogChoiceListener(locationHistoryActivity, 0);
                params.g = "Yes";
                params.h = choiceListener;
                DialogDismissListener dialogDismissListener = new DialogDismissListener(0);
                params.i = "No";
                params.j = dialogDismissListener;
                alertDialogBuilder.a().show();
                return;
        }
    }
}
