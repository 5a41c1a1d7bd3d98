// Stand-in: a play-services-measurement flag supplier the merged app.tasks.SharedFactory reads; no job uses it.
package com.google.android.gms.internal.measurement;

public final class X2 {
    public static final X2 z = new X2();

    public Object get() {
        return null;
    }
}
