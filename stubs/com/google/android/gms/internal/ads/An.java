// Stand-in: R8's Firestore RemoteStore (online state D, y = can use network, c() fill write pipeline, d() restart streams) as the merged TaskRunnables read it; no job uses it.
package com.google.android.gms.internal.ads;

public class An {
    public Object D;
    public boolean y;

    public void c() {
    }

    public void d() {
    }
}
