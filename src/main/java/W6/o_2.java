package W6;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * kotlinx.coroutines' main dispatcher holder under the short name the code reads it from.
 */
public final class o_2 {
    public static final MainCoroutineDispatcher a = Dispatchers.getMain();
}
