// Stand-in: a Google Mobile Ads internal ad loader (A, e4) the merged WrapperAdapter calls; no job uses it.
package V2;

import android.os.Bundle;

public class h_2 {
    public Object A;

    public Result e4(Object a, Object b, String format, Object d, Object e, int f, Object g, Bundle extras, Object i) {
        return null;
    }

    public static final class Result {
        public Query b;
    }

    public static final class Query {
        public Object i() {
            return null;
        }
    }
}
