package v6;

import java.util.List;
import kotlin.collections.ArraysKt;

/**
 * Kotlin's ArraysKt under the short name the code calls it by: P is asList.
 */
public final class j {
    public static <T> List<T> P(T[] array) {
        return ArraysKt.asList(array);
    }
}
