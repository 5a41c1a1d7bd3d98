// Stand-in: Google Mobile Ads' JavaScript session listener (service z) the merged WrapperAdapter reads; no job uses it.
package com.google.android.gms.internal.ads;

public class n5_2 {
    public Object z;
}
