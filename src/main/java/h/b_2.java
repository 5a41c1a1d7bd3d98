package h;

import android.content.DialogInterface;

/**
 * The alert dialog's parameters (AlertController.AlertParams) as I1.w_2 hands them to callers: d
 * title, f message, g and h the positive button's text and listener, i and j the negative one's.
 */
public final class b_2 {
    public CharSequence d;
    public CharSequence f;
    public CharSequence g;
    public DialogInterface.OnClickListener h;
    public CharSequence i;
    public DialogInterface.OnClickListener j;
}
