// Stand-in: a play-services-measurement flag holder the merged app.tasks.SharedFactory reads; no job uses it.
package com.google.android.gms.internal.measurement;

public final class U2_2 {
    public static final U2_2 z = new U2_2();
    public final Holder y = new Holder();

    public static final class Holder {
        public Object y;
    }
}
