// Stand-in: Glide's ModelLoader interface as the merged WrapperAdapter names it; no job uses it.
package U1;

public interface u_2<A, B> {
}
