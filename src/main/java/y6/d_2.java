package y6;

import kotlin.coroutines.Continuation;

/**
 * Kotlin's Continuation under the short name the code calls it by.
 */
public interface d_2 extends Continuation<Object> {
}
