// Stand-in: Google Mobile Ads' signal collector as ContactsLoadTask mode 0 and TouchHandler mode 0 call it; no job uses it.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.net.Uri;
import android.view.MotionEvent;

public class j5_2 {
    public j5_2 b;

    public Object c(Context context) {
        return null;
    }

    public void a(MotionEvent event) {
    }

    public static Uri d(Uri uri, Object signals) {
        return uri;
    }
}
