// Stand-in: Play services' TaskCompletionSource (b setResult) the merged WrapperAdapter calls; no job uses it.
package M3;

public class i<T> {
    public void b(T result) {
    }
}
