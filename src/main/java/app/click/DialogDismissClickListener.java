package app.click;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

/**
 * Click listener that dismisses its dialog; every kind behaves the same.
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
        AppCompatDialog shownDialog = this.dialog;
        // All branches dismiss the same dialog, so kind changes nothing.
        switch (kind) {
            case 0:
                shownDialog.dismiss();
                return;
            case 1:
                shownDialog.dismiss();
                return;
            case 2:
                shownDialog.dismiss();
                return;
            default:
                shownDialog.dismiss();
                return;
        }
    }
}
