// Stand-in: Play services' Task implementation (d canceled, h exception, i result) the merged WrapperAdapter reads; no job uses it.
package M3;

public class p_2<T> {
    public boolean d;

    public Exception h() {
        return null;
    }

    public T i() {
        return null;
    }
}
