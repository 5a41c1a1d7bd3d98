// Stand-in: androidx.core's ViewCompat.saveAttributeDataForStyleable as the merged CallDetailsAction (kind 8) calls it.
package viewcompat;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.view.ViewCompat;

public class ViewTintHelper {
    public static void saveAttributeData(View view, Context context, int[] attrs, AttributeSet set, TypedArray array, int defStyleAttr) {
        // Fixes defStyleRes at 0; real ViewCompat accepts any value.
        ViewCompat.saveAttributeDataForStyleable(view, context, attrs, set, array, defStyleAttr, 0);
    }
}
