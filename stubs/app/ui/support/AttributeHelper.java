// Stand-in: androidx.core's TypedArrayUtils (obtainAttributes, hasAttribute) as the merged CallDetailsAction (kind 0) calls it, and
// the unidentified apply(int) of ActionRunnable case 0 (no job uses it).
package app.ui.support;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.core.content.res.TypedArrayUtils;

import org.xmlpull.v1.XmlPullParser;

public class AttributeHelper {
    public static TypedArray obtainAttributes(Resources resources, Resources.Theme theme, AttributeSet set, int[] attrs) {
        return TypedArrayUtils.obtainAttributes(resources, theme, set, attrs);
    }

    public static boolean hasAttribute(XmlPullParser parser, String name) {
        return TypedArrayUtils.hasAttribute(parser, name);
    }

    public void apply(int index) {
    }
}
