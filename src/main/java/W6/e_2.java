package W6;

import kotlin.coroutines.CoroutineContext;

/**
 * kotlinx.coroutines' ContextScope (a scope over a given context) under the short name the code
 * keeps it by.
 */
public final class e_2 implements R6.v_2 {
    private final CoroutineContext context;

    public e_2(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
