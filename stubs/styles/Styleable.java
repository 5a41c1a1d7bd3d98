// Stand-in: androidx.core's GradientColor styleables as the merged CallDetailsAction (kind 0) names them.
package styles;

public class Styleable {
    public static final int[] gradientColor = androidx.core.R.styleable.GradientColor;
    public static final int[] gradientColorItem = androidx.core.R.styleable.GradientColorItem;
}
