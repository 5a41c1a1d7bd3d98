// Stand-in: androidx.collection's SparseArrayCompat with its fields as app.store.ObjectStoreViewModel reads them (z values, A size); no job uses it.
package s;

public final class l_2 {
    public Object[] z = new Object[10];
    public int A;
}
