package runtime;

/**
 * Kotlin's Intrinsics as the code imports it here: the short names come from I6.i, the others
 * hand on to Kotlin's own.
 */
public final class Intrinsics extends I6.i {
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
