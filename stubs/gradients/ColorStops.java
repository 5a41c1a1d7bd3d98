// Stand-in: androidx.core's GradientColorInflaterCompat.ColorStops as the merged CallDetailsAction (kind 0) builds it; no job uses it.
package gradients;

import java.util.List;

public class ColorStops {
    public Object colors;
    public Object offsets;

    public ColorStops(List colors, List offsets) {
    }

    public ColorStops(int startColor, int centerColor, int endColor) {
    }

    public ColorStops(int startColor, int endColor) {
    }
}
