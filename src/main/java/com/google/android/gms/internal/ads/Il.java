/*
 * Records an integer code per string key in a Bundle: B stores 1, L stores 2 and i stores 3 under
 * its first argument (i ignores the second), each overwriting any earlier code for that key. The
 * methods b, c and h do nothing.
 */
package com.google.android.gms.internal.ads;

import android.os.Bundle;

public final class Il implements Gi {
    public final Bundle y = new Bundle();

    @Override
    public final synchronized void B(String str) {
        this.y.putInt(str, 1);
    }

    @Override
    public final void b() {
    }

    @Override
    public final void c() {
    }

    @Override
    public final void h(String str) {
    }

    @Override
    public final synchronized void i(String str, String str2) {
        this.y.putInt(str, 3);
    }

    @Override
    public final synchronized void L(String str) {
        this.y.putInt(str, 2);
    }
}
