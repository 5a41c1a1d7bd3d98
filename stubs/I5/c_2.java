// Stand-in: a Firebase component holding the app context (y) the merged WrapperAdapter reads; no job uses it.
package I5;

public class c_2 {
    public Object y;
}
