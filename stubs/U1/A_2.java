// Stand-in: Glide's MultiModelLoaderFactory, a parameter type of the merged WrapperAdapter; no job uses it.
package U1;

public class A_2 {
}
