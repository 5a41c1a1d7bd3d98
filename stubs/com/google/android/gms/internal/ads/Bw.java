// Stand-in: a Google Mobile Ads internal interface the merged WrapperAdapter implements; no job uses it.
package com.google.android.gms.internal.ads;

public interface Bw {
    v4.b_2 a();
}
