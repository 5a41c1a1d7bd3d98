// Stand-in: Guava's CollectPreconditions.checkEntryNotNull as the merged CallDetailsAction (kind 11) calls it; no job uses it.
package checks;

public class RoomBuilder {
    public static void checkEntry(Object key, Object value) {
    }
}
