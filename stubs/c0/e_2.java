// Stand-in: a DataStore factory (Firebase internal) the merged WrapperAdapter calls; no job uses it.
package c0;

public final class e_2 {
    public static Object a(z5.c_2 scope, F5.q_2 producer) {
        return null;
    }
}
