// Stand-in: Google Mobile Ads' IInitializationCallback (h2 hands over the adapter statuses).
package com.google.android.gms.internal.ads;

import java.util.List;

public interface ia {
    void h2(List list);
}
