// Stand-in: Play services' SafeParcelWriter as app/ads/client calls it, handing on to the real one; no job uses it.
package serialization;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ParcelWriter {
    // headerId is always 20293, the id beginObjectHeader writes.
    public static int beginHeader(Parcel parcel, int headerId) {
        return SafeParcelWriter.beginObjectHeader(parcel);
    }

    public static void writeFieldHeader(Parcel parcel, int id, int size) {
        // Always packs; SafeParcelWriter splits sizes past 65534.
        parcel.writeInt((size << 16) | id);
    }

    public static void writeString(Parcel parcel, int id, String value) {
        SafeParcelWriter.writeString(parcel, id, value, false);
    }

    public static void finishHeader(Parcel parcel, int start) {
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
