package dialogs;

import android.content.DialogInterface;

/** Merged dialog button listener; case 1 closes the dialog. */
public final class DialogDefaultAction implements DialogInterface.OnClickListener {
    public final int classId;

    public DialogDefaultAction(int classId) {
        this.classId = classId;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Every button only dismisses; which and classId are not read.
        dialog.dismiss();
    }
}
