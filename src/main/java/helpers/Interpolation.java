package helpers;

/**
 * Small arithmetic and text helpers.
 */
public final class Interpolation {
    private Interpolation() {
    }

    /** Linear step: the distance from start to end, scaled by fraction, added to base. */
    public static float interpolate(float end, float start, float fraction, float base) {
        // e.g. end 10, start 2, fraction 0.5, base 2 gives 6; a fraction outside 0..1
        // extrapolates.
        return (end - start) * fraction + base;
    }

    /** The builder's text followed by middle and end. */
    public static String concat(StringBuilder builder, Object middle, String end) {
        // Appends to the caller's builder, so it changes that builder as well.
        return builder.append(middle).append(end).toString();
    }

    public static String concat(String first, String middle, String last) {
        return first + middle + last;
    }

    public static String combine(String first, String second) {
        return first + second;
    }
}
