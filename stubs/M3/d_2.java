// Stand-in: Play services' OnCompleteListener interface as the merged WrapperAdapter implements it; no job uses it.
package M3;

public interface d_2<T> {
    void l(p_2<T> task);
}
