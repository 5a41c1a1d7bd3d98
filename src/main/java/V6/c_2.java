package V6;

import kotlinx.coroutines.flow.internal.NullSurrogateKt;

/**
 * kotlinx.coroutines' flow sentinels under the short name the code reads them from: b is NULL.
 */
public final class c_2 {
    public static final Object b = NullSurrogateKt.NULL;
}
