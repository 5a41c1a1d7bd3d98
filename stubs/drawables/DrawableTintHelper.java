// Stand-in: appcompat's ResourceManagerInternal.tintDrawable as the merged CallDetailsAction (kind 8) calls it; no job uses it.
package drawables;

import android.graphics.drawable.Drawable;

public class DrawableTintHelper {
    public static void tint(Drawable drawable, common.TintState tint, int[] state) {
    }
}
