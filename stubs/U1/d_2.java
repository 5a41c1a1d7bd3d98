// Stand-in: a Glide ModelLoader the merged WrapperAdapter builds; no job uses it.
package U1;

public final class d_2 implements u_2<Object, Object> {
    public d_2(int kind, D_2 target) {
    }
}
