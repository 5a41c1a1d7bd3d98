package app.utils;

import kotlinx.coroutines.flow.internal.NullSurrogateKt;

/**
 * kotlinx.coroutines' flow sentinel for null (NullSurrogateKt.NULL, internal to the library), as
 * the StateFlow code copied into WrapperAdapter reads it.
 */
public final class FlowNullSurrogate {
    /**
     * This is a single shared object, so a reference comparison against it is enough.
     */
    public static final Object NULL = NullSurrogateKt.NULL;
}
