// Stand-in: a Glide model-loader internal the merged WrapperAdapter builds (selector 14); no job uses it.
package U1;

public class D_2 {
    public D_2(int kind) {
    }
}
