package A6;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

/**
 * Kotlin's SuspendLambda under the short name the code extends. The subclasses take and return
 * y6.d_2 in create and override e for invoke; the real callbacks are routed to those, and a real
 * completion or scope from kotlinx.coroutines is adapted to the code's types on the way.
 */
public abstract class h_2 extends SuspendLambda implements y6.d_2 {
    public h_2(int arity, y6.d_2 completion) {
        super(arity, completion);
    }

    public abstract y6.d_2 create(Object value, y6.d_2 completion);

    public abstract Object e(Object scope, Object completion);

    @Override
    @SuppressWarnings("unchecked")
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation<?>) create(value, adapt(completion));
    }

    public final Object invoke(Object scope, Object completion) {
        if (!(scope instanceof R6.v_2)) {
            scope = new W6.e_2(((CoroutineScope) scope).getCoroutineContext());
        }
        return e(scope, adapt((Continuation<?>) completion));
    }

    @SuppressWarnings("unchecked")
    private static y6.d_2 adapt(Continuation<?> completion) {
        if (completion == null || completion instanceof y6.d_2) {
            return (y6.d_2) completion;
        }
        Continuation<Object> real = (Continuation<Object>) completion;
        return new y6.d_2() {
            @Override
            public CoroutineContext getContext() {
                return real.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                real.resumeWith(result);
            }
        };
    }
}
