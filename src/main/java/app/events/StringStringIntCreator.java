/*
 * Parcelable creator for LabelCount. It reads a safe-parcel object with two strings under ids 2
 * and 3 and an int under id 4, then builds LabelCount(string, string2, int).
 */
package app.events;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StringStringIntCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int header = SafeParcelReader.validateObjectHeader(parcel);
        int int1 = 0;
        String string = null;
        String string2 = null;
        // Reads fields until the end offset from validateObjectHeader. Their order in the parcel
        // is free, and a repeated id overwrites the earlier value.
        while (parcel.dataPosition() < header) {
            final int fieldHeader = SafeParcelReader.readHeader(parcel);
            final int fieldId = SafeParcelReader.getFieldId(fieldHeader);
            // Ids 2 and 3 are strings and id 4 is an int. Other ids go to skipUnknownField, and missing
            // fields stay null or 0.
            if (fieldId != 2) {
                if (fieldId != 3) {
                    if (fieldId != 4) {
                        SafeParcelReader.skipUnknownField(parcel, fieldHeader);
                    }
                    else {
                        int1 = SafeParcelReader.readInt(parcel, fieldHeader);
                    }
                }
                else {
                    string2 = SafeParcelReader.createString(parcel, fieldHeader);
                }
            }
            else {
                string = SafeParcelReader.createString(parcel, fieldHeader);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, header);
        // The int comes last in the constructor even though it was declared first here.
        // ensureAtEnd has already thrown if the length and the fields disagree.
        return new LabelCount(string, string2, int1);
    }

    @Override
    public final Object[] newArray(final int n) {
        return new LabelCount[n];
    }
}
