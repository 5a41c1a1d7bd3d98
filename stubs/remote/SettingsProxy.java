// Stand-in: a Play services binder proxy base (obtain parcel L1, transact R1) the merged TaggedWrapper calls; no job uses it.
package remote;

import android.os.Parcel;
import android.os.RemoteException;

public class SettingsProxy {
    public Parcel L1() {
        return Parcel.obtain();
    }

    public void R1(Parcel data, int code) throws RemoteException {
    }
}
