// Stand-in: the R8 throw helper app.store.ObjectStoreViewModel throws from; no job uses it.
package com.google.android.gms.internal.play_billing;

public final class u1_2 {
    public static RuntimeException g(Object value) {
        return new NullPointerException();
    }
}
