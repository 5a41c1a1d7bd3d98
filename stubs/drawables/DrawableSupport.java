// Stand-in: appcompat's DrawableUtils (fixDrawable, parseTintMode) as the merged CallDetailsAction (kind 8) calls it; no job uses it.
package drawables;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

public class DrawableSupport {
    public static void fixDrawable(Drawable drawable) {
    }

    public static PorterDuff.Mode parseTintMode(int value, PorterDuff.Mode defaultMode) {
        return defaultMode;
    }
}
