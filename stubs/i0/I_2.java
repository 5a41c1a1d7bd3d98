// Stand-in: the merged ViewModelProvider.Factory app.store.ObjectStoreViewModel keeps (kind 1); no job uses it.
package i0;

public final class I_2 {
    public I_2(int kind) {
    }
}
