/*
 * Maps an animation fraction onto evenly spaced samples: inputs at or past 0 or 1 clamp, and
 * others pass the two neighbouring samples and the fraction between them to
 * Interpolation.interpolate.
 */
package interpolator;

import android.view.animation.Interpolator;

import helpers.Interpolation;

public abstract class PiecewiseInterpolator implements Interpolator {

    public final float[] values;
    public final float step;

    public PiecewiseInterpolator(float[] sampleValues) {
        this.values = sampleValues;
        step = 1f / (values.length - 1);
    }

    @Override
    public final float getInterpolation(float v) {
        if (v >= 1) {
            return 1;
        }
        if (v <= 0) {
            return 0;
        }

        // With five samples step is 0.25, so v = 0.6 gives pos 2, shift 0.5 and fraction 0.4
        // between values[2] and values[3].
        int pos = (int) (v * (values.length - 1));
        pos = Math.min(pos, values.length - 2);
        float shift = pos * step;
        float lower = values[pos];
        float upper = values[pos + 1];
        return Interpolation.interpolate(upper, lower, (v - shift) / step, lower);
    }
}
