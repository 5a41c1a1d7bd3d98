// Stand-in: a Play services parcel constant the merged WrapperAdapter reads; no job uses it.
package t3;

public final class a_2 {
    public static int a;
}
