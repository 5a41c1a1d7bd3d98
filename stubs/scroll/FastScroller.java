// Stand-in: recyclerview-fastscroll's FastScroller as R8 shrank it into the copy app.core.TouchHandler holds
// (B handle, J dragging, K view provider, L recycler view). ccp ships the real class, which its
// country picker dialog uses, so this one stands in package scroll, where it hides nothing; no job
// uses it.
package scroll;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

public class FastScroller extends LinearLayout {
    public View B;
    public boolean J;
    public ScrollerViewSource K;
    public Object L;

    public FastScroller(Context context) {
        super(context);
    }

    public static void a(FastScroller scroller, float position) {
    }

    public boolean c() {
        return getOrientation() == VERTICAL;
    }

    public void setScrollerPosition(float position) {
    }
}
