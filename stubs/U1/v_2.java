// Stand-in: Glide's ModelLoaderFactory interface the merged WrapperAdapter implements; no job uses it.
package U1;

public interface v_2<A, B> {
    u_2<A, B> n(A_2 factory);
}
