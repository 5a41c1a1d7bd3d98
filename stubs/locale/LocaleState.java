// Stand-in: a library flow the merged TaggedWrapper collects (runSuspend); no job uses it.
package locale;

import adapters.SuspendAdapter;
import kotlin.coroutines.Continuation;

public class LocaleState {
    public Object runSuspend(SuspendAdapter collector, Continuation continuation) {
        return null;
    }
}
