// Stand-in: Firebase's Provider interface (get) the merged WrapperAdapter implements; no job uses it.
package I5;

public interface b_2<T> {
    T get();
}
