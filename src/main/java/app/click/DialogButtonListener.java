/*
 * Click listener that forwards a view click to a DialogInterface.OnClickListener as one of the
 * standard dialog button codes and then dismisses the dialog.
 */
package app.click;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

public final class DialogButtonListener implements View.OnClickListener {
    public final int action;
    public final Dialog dialog;
    public final DialogInterface.OnClickListener listener;

    public DialogButtonListener(DialogInterface.OnClickListener onClickListener, Dialog dialog, int action) {
        this.action = action;
        this.listener = onClickListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Action 0 reports BUTTON_NEGATIVE (-2), 1 reports BUTTON_NEUTRAL (-3), and any other
        // value reports BUTTON_POSITIVE (-1). In every case the listener runs before dismiss.
        switch (this.action) {
            case 0: {
                this.listener.onClick(this.dialog, -2);
                this.dialog.dismiss();
                break;
            }
            case 1: {
                this.listener.onClick(this.dialog, -3);
                this.dialog.dismiss();
                break;
            }
            default: {
                this.listener.onClick(this.dialog, -1);
                this.dialog.dismiss();
                break;
            }
        }
    }
}
