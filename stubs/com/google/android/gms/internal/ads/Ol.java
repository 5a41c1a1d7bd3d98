// Stand-in: the Google Mobile Ads internal that takes adapter statuses in the initialization callback's other kind; no job reaches it.
package com.google.android.gms.internal.ads;

import java.util.List;

public class Ol {
    public void b(List list) {
    }
}
