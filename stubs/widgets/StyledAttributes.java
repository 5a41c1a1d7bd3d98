// Stand-in: appcompat's TintTypedArray as the merged CallDetailsAction (kind 8) uses it: value is the wrapped TypedArray.
package widgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public class StyledAttributes {
    public final Object value;

    private StyledAttributes(TypedArray array) {
        this.value = array;
    }

    public static StyledAttributes obtain(Context context, AttributeSet set, int[] attrs, int defStyleAttr) {
        return new StyledAttributes(context.obtainStyledAttributes(set, attrs, defStyleAttr, 0));
    }

    public ColorStateList getColorStateList(int index) {
        // Reads the TypedArray directly, skipping TintTypedArray's AppCompatResources colour
        // lookup.
        return ((TypedArray) value).getColorStateList(index);
    }

    public void recycle() {
        ((TypedArray) value).recycle();
    }
}
