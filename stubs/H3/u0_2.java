// Stand-in: the Firebase measurement component (context y, logger D) the merged WrapperAdapter reads; no job uses it.
package H3;

import android.content.Context;

public final class u0_2 {
    public Context y;
    public Log D;

    public static void l(Log log) {
    }

    public static final class Log {
        public final Level M = new Level();
    }

    public static final class Level {
        public void e(String message) {
        }

        public void f(String message, Object value) {
        }
    }
}
