// Stand-in: a library LRU cache the merged CallDetailsAction (kind 2) builds; no job uses it.
package cache;

public class Cache {
    public static Object create(int maxSize, Object loader) {
        return null;
    }
}
