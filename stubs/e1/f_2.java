// Stand-in: an R8-merged library holder (ContentInfo compat, webkit message port z) the merged WrapperAdapter builds; no job uses it.
package e1;

public final class f_2 {
    public Object z;

    public f_2(Object wrapped) {
    }

    public f_2(int kind, boolean flag) {
    }
}
