/*
 * Collects a dialog's title, message and two buttons in a mutable AlertParams. create() then
 * copies them all into an AppCompat AlertDialog.Builder at once.
 */
package dialogs;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/** Builds an AlertDialog: callers fill the parameters, then create() makes the dialog. */
public final class AlertDialogBuilder {
    public final AlertParams params = new AlertParams();
    private final Context context;

    public AlertDialogBuilder(Context context) {
        this.context = context;
    }

    public AlertDialog create() {
        // Each call builds a new dialog from the params as they are at that moment, so later
        // changes to params affect only later dialogs. Unset values are passed on as null.
        return new AlertDialog.Builder(context)
                .setTitle(params.title)
                .setMessage(params.message)
                .setPositiveButton(params.positiveButtonText, params.positiveButtonListener)
                .setNegativeButton(params.negativeButtonText, params.negativeButtonListener)
                .create();
    }
}
