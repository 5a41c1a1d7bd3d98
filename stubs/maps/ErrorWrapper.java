// Stand-in: Guava's ImmutableMap.Builder.DuplicateKey as the merged CallDetailsAction (kind 11) reads it; no job uses it.
package maps;

public class ErrorWrapper {
    public RuntimeException toException() {
        return new IllegalArgumentException();
    }
}
