// Stand-in: a library registry entry (flag b, value a) the merged WrapperAdapter reads; no job uses it.
package g5;

public class o_2 {
    public boolean b;
    public Object a;
}
