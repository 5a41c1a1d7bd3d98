package V6;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.SafeCollector;

/**
 * kotlinx.coroutines' SafeCollector (a collector that checks each emission keeps the collecting
 * context) under the short name the code builds it by; each member hands on to the real one.
 */
public final class m_2 implements FlowCollector<Object> {
    private final SafeCollector<Object> real;

    public m_2(FlowCollector<Object> collector, CoroutineContext context) {
        real = new SafeCollector<>(collector, context);
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> completion) {
        return real.emit(value, completion);
    }

    public void releaseIntercepted() {
        real.releaseIntercepted();
    }
}
