// Stand-in: Google Mobile Ads' adapter initialization callback as the merged app.tasks.BackgroundTask (case 5) calls it; no job uses it.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface Gl {
    void c() throws RemoteException;

    void e4(String error) throws RemoteException;
}
