package app.utils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.SafeCollector;

/**
 * kotlinx.coroutines' SafeCollector (a collector that checks each emission keeps the collecting
 * context; its constructor is internal to the library); each member hands on to the real one.
 */
public final class SafeFlowCollector implements FlowCollector<Object> {
    private final SafeCollector<Object> real;

    public SafeFlowCollector(FlowCollector<Object> collector, CoroutineContext context) {
        // Built once per collection. Each emission is checked against the context given here.
        real = new SafeCollector<>(collector, context);
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> completion) {
        return real.emit(value, completion);
    }

    /**
     * Call this once collection ends, so the wrapped collector can let go of the intercepted
     * continuation it holds.
     */
    public void releaseIntercepted() {
        real.releaseIntercepted();
    }
}
