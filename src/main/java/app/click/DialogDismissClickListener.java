package app.click;

import android.view.View;

import com.Evlato.phone.location.lite.activites.TrackLiveLocationActivity;

import androidx.appcompat.app.AppCompatDialog;

/**
 * Click listener that dismisses the loading dialog; every kind behaves the same.
 */
public final class DialogDismissClickListener implements View.OnClickListener {

    public final int kind;

    public final AppCompatDialog dialog;

    public DialogDismissClickListener(AppCompatDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        AppCompatDialog loadingDialog = this.dialog;
        // All branches only read the tag, with no effect, then dismiss the same dialog, so kind
        // changes nothing.
        switch (kind) {
            case 0:
                String unused0 = TrackLiveLocationActivity.TAG;
                loadingDialog.dismiss();
                return;
            case 1:
                String unused1 = TrackLiveLocationActivity.TAG;
                loadingDialog.dismiss();
                return;
            case 2:
                String unused2 = TrackLiveLocationActivity.TAG;
                loadingDialog.dismiss();
                return;
            default:
                String unused3 = TrackLiveLocationActivity.TAG;
                loadingDialog.dismiss();
                return;
        }
    }
}
