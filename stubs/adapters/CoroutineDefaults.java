// Stand-in: the coroutine context of a DataStore factory (Firebase internal) the merged TaggedWrapper reaches; no job uses it.
package adapters;

public final class CoroutineDefaults {
    public static Object context;
}
