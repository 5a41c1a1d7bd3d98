/*
 * Parcelable holding a labelled width and height, written as numbered fields inside one header
 * block.
 */
package app.ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.SafeParcelBase;
import serialization.ParcelWriter;

public final class SizeParcelable extends SafeParcelBase {
    public static final Parcelable.Creator<SizeParcelable> CREATOR = new ClientParcelableCreator(3);

    public SizeParcelable(String label, int width, int height) {
        this.width = width;
        this.height = height;
        this.label = label;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Width goes out as field 1, height as field 2 and label as field 3. The reading side
        // created through ClientParcelableCreator(3) must use the same ids.
        int start = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(width);
        ParcelWriter.writeFieldHeader(parcel, 2, 4);
        parcel.writeInt(height);
        ParcelWriter.writeString(parcel, 3, label);
        // Closes the block opened at start, so it must follow every field write.
        ParcelWriter.finishHeader(parcel, start);
    }

    public final int width;
    public final int height;
    public final String label;
}
