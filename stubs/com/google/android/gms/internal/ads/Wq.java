// Stand-in: a Google Mobile Ads mediation adapter wrapper (its adapter, a) the merged app.tasks.BackgroundTask (case 5) initializes; no job uses it.
package com.google.android.gms.internal.ads;

import java.util.List;

import wrapping.ObjectHandle;

public class Wq {
    public Adapter a;

    public interface Adapter {
        void H0(ObjectHandle context, Gl callback, List configurations) throws Exception;
    }
}
