// Stand-in: recyclerview-fastscroll's ScrollerViewProvider (its handle behaviour) as app.core.TouchHandler reads it; no job uses it.
package scroll;

public class ScrollerViewSource {
    public Behavior getBehavior() {
        return null;
    }

    public static class Behavior {
        public Object animator;
    }
}
