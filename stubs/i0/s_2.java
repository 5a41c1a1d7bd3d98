// Stand-in: a library controller holder (H, N notify) the merged WrapperAdapter calls; no job uses it.
package i0;

public class s_2 {
    public Controller H;

    public static final class Controller {
        public void N() {
        }
    }
}
