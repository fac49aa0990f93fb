package app.events;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.ParcelFieldReader;

/**
 * Reads a ResultPayload. Field 2 is an int, field 3 is a string array, and other ids are skipped.
 */
public final class ResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int beginObjectHeader = ParcelFieldReader.beginObjectHeader(parcel);
        int i = 0;
        String[] strArr = null;
        // Reads until the object's end position. Missing fields keep 0 or null, and a repeated id
        // keeps its last value.
        while (parcel.dataPosition() < beginObjectHeader) {
            int readHeader = ParcelFieldReader.readHeader(parcel);
            int fieldId = ParcelFieldReader.getFieldId(readHeader);
            if (fieldId == 2) {
                i = ParcelFieldReader.readInt(parcel, readHeader);
            } else if (fieldId != 3) {
                ParcelFieldReader.skipUnknownField(parcel, readHeader);
            } else {
                strArr = ParcelFieldReader.createStringArray(parcel, readHeader);
            }
        }
        ParcelFieldReader.finishObjectHeader(parcel, beginObjectHeader);
        return new ResultPayload(i, strArr);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ResultPayload[i];
    }
}
