package R6;

import kotlinx.coroutines.CancellableContinuation;

/**
 * kotlinx.coroutines' CancellableContinuation under the short name the code casts to; n is cancel.
 */
public interface g_2<T> extends CancellableContinuation<T> {
    default void n(Throwable cause) {
        cancel(cause);
    }
}
