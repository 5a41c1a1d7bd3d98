/*
 * Local Binder stub that carries a mute reason as an id and a description. Both can be read
 * through direct getters or through remote transactions. asInterface turns any IBinder into a
 * MuteReason and prefers the same-process object.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.ads.U5_2;

public final class MuteThisAdReasonStub extends U5_2 implements MuteReason {
    public MuteThisAdReasonStub(
             String reasonId,
             String description) {
        super("com.google.android.gms.ads.internal.client.IMuteThisAdReason");
        this.reasonId = reasonId;
        this.description = description;
    }

    /**
     * A null binder yields null. A binder whose local interface is already a MuteReason is
     * returned as is, avoiding a proxy round trip. Any other binder is wrapped in a
     * MuteReasonProxy with the same descriptor.
     */
    public static MuteReason asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IMuteThisAdReason");
        return queryLocalInterface instanceof MuteReason ? (MuteReason) queryLocalInterface : new MuteReasonProxy(iBinder, "com.google.android.gms.ads.internal.client.IMuteThisAdReason", 0);
    }

    @Override
    public final String getReasonId() {
        return reasonId;
    }

    @Override
    public final String getDescription() {
        return description;
    }

    /**
     * Unknown codes return false without touching reply. For codes 1 and 2 the no-exception header
     * must precede the string, because the caller reads them in that order.
     */
    @Override
    public final boolean d4(int code, Parcel data, Parcel reply) {
        // Transaction 1 returns the reason id, 2 the description.
        if (code != 1) {
            if (code != 2) {
                return false;
            }
            reply.writeNoException();
            reply.writeString(description);
        } else {
            reply.writeNoException();
            reply.writeString(reasonId);
        }
        return true;
    }

    public final  String reasonId;
    public final  String description;
}
