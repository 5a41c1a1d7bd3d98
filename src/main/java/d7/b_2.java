package d7;

import kotlin.ResultKt;

/**
 * Kotlin's Result helpers under the short name the code calls them by.
 */
public final class b_2 {
    public static void N(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
