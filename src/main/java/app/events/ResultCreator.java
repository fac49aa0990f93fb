/*
 * Parcelable creator that rebuilds TextLines by reading SafeParcel field headers in a loop;
 * newArray allocates TextLines arrays of the requested length.
 */
package app.events;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads a TextLines. Field 2 is an int, field 3 is a string array, and other ids are skipped.
 */
public final class ResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads the object header and returns the end offset that bounds the field loop.
        int beginObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // Absent fields keep these defaults, so an empty object gives TextLines(0, null). A
        // repeated field id overwrites the earlier value.
        int i = 0;
        String[] strArr = null;
        while (parcel.dataPosition() < beginObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(readHeader);
            if (fieldId == 2) {
                i = SafeParcelReader.readInt(parcel, readHeader);
            } else if (fieldId != 3) {
                SafeParcelReader.skipUnknownField(parcel, readHeader);
            } else {
                strArr = SafeParcelReader.createStringArray(parcel, readHeader);
            }
        }
        // Fails if reading stopped anywhere other than the computed end, for example when a field
        // runs past it.
        SafeParcelReader.ensureAtEnd(parcel, beginObjectHeader);
        return new TextLines(i, strArr);
    }

    @Override
    public final Object[] newArray(int i) {
        return new TextLines[i];
    }
}
