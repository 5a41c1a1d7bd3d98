// Stand-in: a library state kind the merged WrapperAdapter's setState tells apart; no job uses it.
package Y;

public class c_2 extends Z {
}
