package R6;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * kotlinx.coroutines' Dispatchers under the short name the code reads them from: a is Default,
 * b is IO.
 */
public final class E_2 {
    public static final Y6.d_2 a = new Y6.d_2();
    public static final CoroutineDispatcher b = Dispatchers.getIO();
}
