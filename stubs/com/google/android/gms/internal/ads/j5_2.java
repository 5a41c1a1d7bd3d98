// Stand-in: Google Mobile Ads' signal collector as ContactsLoadTask mode 0 calls it; no job uses it.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.net.Uri;

public class j5_2 {
    public j5_2 b;

    public Object c(Context context) {
        return null;
    }

    public static Uri d(Uri uri, Object signals) {
        return uri;
    }
}
