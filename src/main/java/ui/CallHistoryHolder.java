/*
 * Caches a call-history row's three text views as the row's tag.
 */
package ui;

import android.widget.TextView;

public final class CallHistoryHolder {
    public TextView phoneNumberView;
    public TextView initialView;
    public TextView nameView;
}
