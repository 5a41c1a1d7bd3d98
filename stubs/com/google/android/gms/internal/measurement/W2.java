// Stand-in: a play-services-measurement boolean flag the merged app.tasks.SharedFactory reads; no job uses it.
package com.google.android.gms.internal.measurement;

public final class W2 {
    public static final W2 a = new W2();

    public Object b() {
        return null;
    }
}
