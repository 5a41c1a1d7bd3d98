// Stand-in: androidx.core's ColorStateListInflaterCompat.createFromXmlInner as the merged CallDetailsAction (kind 0) calls it.
package app.ui.support;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.util.AttributeSet;

import androidx.core.content.res.ColorStateListInflaterCompat;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

public class ColorStateListParser {
    public static ColorStateList parse(Resources resources, XmlPullParser parser, AttributeSet set, Resources.Theme theme) throws IOException, XmlPullParserException {
        return ColorStateListInflaterCompat.createFromXmlInner(resources, parser, set, theme);
    }
}
