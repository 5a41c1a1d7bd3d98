// Stand-in: a coroutine dispatcher holder (kotlinx/Firebase internal) the merged WrapperAdapter reads; no job uses it.
package F5;

public final class p_2 {
    public static Object A;
}
