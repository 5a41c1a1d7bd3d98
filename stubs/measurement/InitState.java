// Stand-in: a Firebase measurement consent state the merged TaggedWrapper reaches; no job uses it.
package measurement;

public enum InitState {
    UNINITIALIZED
}
