// Stand-in: lifecycle's ViewModel under the short name app.store.ObjectStoreViewModel extends (b = onCleared); no job uses it.
package androidx.lifecycle;

public abstract class W_2 extends ViewModel {
    @Override
    protected void onCleared() {
        b();
    }

    public void b() {
    }
}
