// Stand-in for Google Mobile Ads' AdView (R8 name E2.g_2), the banner view; see E2.i.
package E2;

import android.content.Context;

public final class g_2 extends i {
    public g_2(Context context) {
        super(context);
    }
}
