package R6;

import kotlinx.coroutines.CoroutineScope;

/**
 * kotlinx.coroutines' CoroutineScope under the short name the code casts to.
 */
public interface v_2 extends CoroutineScope {
}
