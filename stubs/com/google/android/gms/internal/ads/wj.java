// Stand-in: R8's Firestore mutation queue (last stream token f, A() to persist it) as the merged app.task.TaskRunnable (case 10) reads it; no job uses it.
package com.google.android.gms.internal.ads;

public class wj {
    public com.google.protobuf.k_2 f;

    public void A() {
    }
}
