// Stand-in: Google Mobile Ads' flag holder (the search-ads path) as ContactsLoadTask mode 0 reads it;
// no job uses it.
package com.google.android.gms.internal.ads;

public class k8 {
    public static final k8 d = new k8();

    public Object p() {
        return "";
    }
}
