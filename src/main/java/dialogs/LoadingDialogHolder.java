package dialogs;

import android.app.Dialog;

/** Holds the one loading dialog the sign-up screen shows, so repeated taps reuse it. */
public final class LoadingDialogHolder {
    public static final LoadingDialogHolder INSTANCE = new LoadingDialogHolder();

    /**
     * Null until the sign-up screen first creates the dialog.
     */
    public Dialog dialog;

    private LoadingDialogHolder() {
    }
}
