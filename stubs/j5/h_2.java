// Stand-in: a library default value (A, b) the merged WrapperAdapter's resolveEntry returns; no job uses it.
package j5;

public final class h_2 implements W4.d_2 {
    public static final h_2 A = new h_2();

    public W4.d_2 b(Object value) {
        return this;
    }
}
