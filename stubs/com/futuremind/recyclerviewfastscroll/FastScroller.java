// Stand-in: recyclerview-fastscroll's FastScroller (not served) with the fields app.core.TouchHandler reads (B handle, J dragging, K view provider, L recycler view); no job uses it.
package com.futuremind.recyclerviewfastscroll;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import scroll.ScrollerViewSource;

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
