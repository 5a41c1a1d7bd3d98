// Stand-in: a Firebase component holding the app context, reached by the merged TaggedWrapper; no job uses it.
package inject;

public class ContextHolder {
    public Object context;
}
