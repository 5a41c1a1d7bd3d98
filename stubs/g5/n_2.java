// Stand-in: a library registry holder (b: maps f, d, c) the merged WrapperAdapter's resolveEntry reads; no job uses it.
package g5;

public class n_2 {
    public Registry b() {
        return null;
    }

    public static final class Registry {
        public Object f;
        public Object d;
        public Object c;
    }
}
