// Stand-in: a Play services request parcelable the merged WrapperAdapter writes; no job uses it.
package i3;

import android.os.Parcel;

public class n_2 {
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
