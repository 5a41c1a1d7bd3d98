package dialogs;

import android.content.DialogInterface;

/**
 * The alert dialog's parameters (AlertController.AlertParams) as AlertDialogBuilder hands them to
 * callers.
 */
public final class AlertParams {
    /**
     * Every field starts null, and null ones pass through, so an unset title or button is not
     * shown.
     */
    public CharSequence title;
    public CharSequence message;
    public CharSequence positiveButtonText;
    public DialogInterface.OnClickListener positiveButtonListener;
    public CharSequence negativeButtonText;
    public DialogInterface.OnClickListener negativeButtonListener;
}
