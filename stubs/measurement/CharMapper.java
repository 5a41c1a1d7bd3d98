// Stand-in: a Firebase measurement consent-state parser the merged TaggedWrapper reaches; no job uses it.
package measurement;

public final class CharMapper {
    public static InitState fromChar(char c) {
        return InitState.UNINITIALIZED;
    }
}
