// Stand-in: Google Mobile Ads' IMuteThisAdReason proxy (transactions 1 and 2) app.ads.client.MuteThisAdReasonStub wraps a binder in; no job uses it.
package app.ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.T5_2;

public final class MuteReasonProxy extends T5_2 implements MuteReason {
    public MuteReasonProxy(IBinder binder, String descriptor, int kind) {
        super(binder, descriptor, kind);
    }

    @Override
    public String getReasonId() {
        return readString(1);
    }

    @Override
    public String getDescription() {
        return readString(2);
    }

    private String readString(int code) {
        Parcel reply = Q2(L1(), code);
        String value = reply.readString();
        reply.recycle();
        return value;
    }
}
