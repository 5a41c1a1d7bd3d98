// Stand-in: Glide's ArrayPool (c get, g put) the merged WrapperAdapter calls; no job uses it.
package R1;

public class f_2 {
    public Object c(int size, Class<?> type) {
        return null;
    }

    public void g(Object array) {
    }
}
