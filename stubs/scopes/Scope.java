// Stand-in: a coroutine scope of a DataStore factory (Firebase internal) the merged TaggedWrapper builds; no job uses it.
package scopes;

public class Scope {
    public Scope(Object context) {
    }
}
