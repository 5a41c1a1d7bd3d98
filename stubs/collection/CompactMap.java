// Stand-in: androidx.collection's ArrayMap under the name the merged CallDetailsAction (kind 5) uses.
package collection;

import androidx.collection.ArrayMap;

public class CompactMap extends ArrayMap<Object, Object> {
    public CompactMap(int capacity) {
        super(capacity);
    }
}
