// Stand-in: a coroutine scope (kotlinx internal) the merged WrapperAdapter builds; no job uses it.
package z5;

public final class c_2 {
    public c_2(Object context) {
    }
}
