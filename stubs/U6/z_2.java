package U6;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Stands in for kotlinx.coroutines' StateFlowImpl (private in the library, so it can't be handed
 * on to), as the copied library code in app/utils/WrapperAdapter.kt uses it: the raw state read
 * through the field updater C, and J its compare-and-set.
 */
public final class z_2 {
    public static final AtomicReferenceFieldUpdater<z_2, Object> C =
            AtomicReferenceFieldUpdater.newUpdater(z_2.class, Object.class, "state");

    private volatile Object state;

    public z_2(Object initialState) {
        state = initialState;
    }

    public boolean J(Object expected, Object update) {
        return C.compareAndSet(this, expected, update);
    }
}
