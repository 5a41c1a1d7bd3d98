// Stand-in: Google Mobile Ads' binder proxy base (binder z, descriptor A) the merged WrapperAdapter and app/ads/client reach; no job uses it.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class T5_2 {
    public final IBinder z;
    public final String A;

    public T5_2(IBinder binder, String descriptor, int kind) {
        z = binder;
        A = descriptor;
    }

    public IBinder asBinder() {
        return z;
    }

    // A request parcel headed by the interface token.
    public final Parcel L1() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(A);
        return data;
    }

    // Sends transaction code and returns the reply parcel.
    public final Parcel Q2(Parcel data, int code) {
        Parcel reply = Parcel.obtain();
        try {
            z.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RemoteException e) {
            reply.recycle();
            throw new RuntimeException(e);
        } finally {
            data.recycle();
        }
    }

    // Sends transaction code with no result.
    public final void V2(Parcel data, int code) {
        Q2(data, code).recycle();
    }
}
