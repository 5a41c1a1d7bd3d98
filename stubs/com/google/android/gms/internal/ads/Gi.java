// Stand-in: the Google Mobile Ads internal interface com.google.android.gms.internal.ads.Il implements; no job uses it.
package com.google.android.gms.internal.ads;

public interface Gi {
    void B(String key);

    void b();

    void c();

    void h(String key);

    void i(String key, String value);

    void L(String key);
}
