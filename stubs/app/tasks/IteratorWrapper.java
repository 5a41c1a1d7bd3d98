// Stand-in: Firestore's ImmutableSortedSet key iterator as the merged ActionRunnable (default case) walks it; no job uses it.
package app.tasks;

import java.util.Iterator;

public class IteratorWrapper implements Iterator {
    public Object delegate;

    @Override
    public boolean hasNext() {
        return ((Iterator) delegate).hasNext();
    }

    @Override
    public Object next() {
        return ((Iterator) delegate).next();
    }
}
