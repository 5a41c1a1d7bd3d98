/*
 * Parcelable holding a key and value pair of strings, written as two numbered fields.
 */
package app.ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.SafeParcelBase;
import serialization.ParcelWriter;

public final class StringPairParcelable extends SafeParcelBase {

    public StringPairParcelable(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public static final Parcelable.Creator<StringPairParcelable> CREATOR = new ClientParcelableCreator(0);
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The key is field 1 and the value field 2, between the begin and finish calls. Changing
        // the ids would break the creator made with ClientParcelableCreator(0).
        int start = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.key);
        ParcelWriter.writeString(parcel, 2, this.value);
        ParcelWriter.finishHeader(parcel, start);
    }

    public final String key;
    public final String value;
}
