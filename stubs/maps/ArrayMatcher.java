// Stand-in: Guava's RegularImmutableMap as the merged CallDetailsAction (kind 11) creates it; no job uses it.
package maps;

public class ArrayMatcher {
    public static ArrayMatcher create(int size, Object[] entries, Object builder) {
        return new ArrayMatcher();
    }
}
