package R6;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * kotlinx.coroutines' scope and launch builders under the short name the code calls them by.
 */
public final class x_2 {
    /** CoroutineScope(context): adds a Job when the context has none. */
    public static W6.e_2 a(CoroutineContext context) {
        return new W6.e_2(CoroutineScopeKt.CoroutineScope(context).getCoroutineContext());
    }

    /** launch(scope, context, block); the mask (2) says the start is left at its default. */
    public static Job j(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block);
    }
}
