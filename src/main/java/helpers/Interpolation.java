package helpers;

/**
 * Small arithmetic and text helpers that the code calls under this name.
 */
public final class Interpolation {
    private Interpolation() {
    }

    /** Linear step: the distance from start to end, scaled by fraction, added to base. */
    public static float interpolate(float end, float start, float fraction, float base) {
        return (end - start) * fraction + base;
    }
}
