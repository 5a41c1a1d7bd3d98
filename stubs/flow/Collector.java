// Stand-in: kotlinx's FlowCollector as the merged TaggedWrapper names it; no job uses it.
package flow;

public interface Collector {
}
