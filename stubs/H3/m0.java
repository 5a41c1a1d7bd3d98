// Stand-in: a library Callable (here androidx.webkit's reply-proxy peer factory) the merged WrapperAdapter builds; no job uses it.
package H3;

import java.util.concurrent.Callable;

public final class m0 implements Callable<Object> {
    public m0(int kind, Object target) {
    }

    @Override
    public Object call() {
        return null;
    }
}
