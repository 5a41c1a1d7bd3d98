// Stand-in: a library state (field a) the merged WrapperAdapter's state flow holds; no job uses it.
package Y;

public class Z {
    public int a;
}
