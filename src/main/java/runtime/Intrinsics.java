package runtime;

/**
 * Kotlin's Intrinsics as the code imports it here: each member hands on to Kotlin's own (the code
 * passes the name or expression first).
 */
public final class Intrinsics {
    public static boolean areEqual(Object first, Object second) {
        // Null-safe equality: two nulls count as equal.
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullExpressionValue(String expression, Object value) {
        // Kotlin's own method takes the value first, so the arguments are swapped here; a null
        // value throws.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullParameter(String name, Object value) {
        // Same swap as above; a null parameter throws.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        // Always throws and never returns normally.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
