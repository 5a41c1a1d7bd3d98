// Stand-in: a library initial state (b) the merged WrapperAdapter's state flow starts from; no job uses it.
package Y;

public class a0_2 extends Z {
    public static final a0_2 b = new a0_2();
}
