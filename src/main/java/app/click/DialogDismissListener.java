package app.click;

import android.content.DialogInterface;

import com.Evlato.phone.location.lite.activites.LocationHistoryActivity;

/**
 * Every value of which only dismisses the dialog; the button id is not used.
 */
public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public final int which;

    public DialogDismissListener(int i) {
        this.which = i;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.which) {
            case 0:
                int i2 = LocationHistoryActivity.DEFAULT_STATE;
                dialogInterface.dismiss();
                return;
        }
    }
}
