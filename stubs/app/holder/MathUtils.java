// Stand-in: Guava's ImmutableCollection.Builder.expandedCapacity as the merged CallDetailsAction (kind 11) calls it; no job uses it.
package app.holder;

public class MathUtils {
    public static int expandCapacity(int oldCapacity, int minCapacity) {
        // Unlike Guava, which rounds a short result up to a power of two and caps overflow at
        // Integer.MAX_VALUE.
        return Math.max(minCapacity, oldCapacity + (oldCapacity >> 1) + 1);
    }
}
