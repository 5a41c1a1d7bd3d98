/*
 * Wraps Toast.makeText so the map screens can show a message in one call, as a plain short toast
 * with no custom layout.
 */
package com.Evlato.phone.location.lite.utiles;

import android.content.Context;
import android.widget.Toast;

/** The map screens' message helper. */
public final class Utils {
    private Utils() {
    }

    public static void showCustomToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
