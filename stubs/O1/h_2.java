// Stand-in: Glide's Options, a parameter type of the merged WrapperAdapter; no job uses it.
package O1;

public class h_2 {
}
