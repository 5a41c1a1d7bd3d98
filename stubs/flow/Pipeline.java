// Stand-in: kotlinx's Flow (collect) as the merged TaggedWrapper implements it; no job uses it.
package flow;

import kotlin.coroutines.Continuation;

public interface Pipeline {
    Object runSuspend(Collector collector, Continuation continuation);
}
