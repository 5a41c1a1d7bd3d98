// Stand-in: a play-services-measurement long flag the merged app.tasks.SharedFactory reads; no job uses it.
package com.google.android.gms.internal.measurement;

public final class Z2_2 {
    public static final Z2_2 a = new Z2_2();

    public Object b() {
        return null;
    }
}
