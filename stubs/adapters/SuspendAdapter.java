// Stand-in: a flow collector adapter (kotlinx internal) the merged TaggedWrapper reaches; no job uses it.
package adapters;

public final class SuspendAdapter {
    public SuspendAdapter(int kind, Object target) {
    }
}
