/*
 * Parcelable creator for WifiRecord. It reads a safe-parcel object with one int and three strings
 * and builds WifiRecord(int, string, string2, string3). Each tagged field is matched by id, so the
 * order of fields in the parcel does not matter, only the mapping from id to slot.
 */
package app.events;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class IntStringsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int header = SafeParcelReader.validateObjectHeader(parcel);
        int int1 = 0;
        String string = null;
        String string2 = null;
        String string3 = null;
        // Loops until the read position reaches the end offset returned by validateObjectHeader. A
        // repeated id overwrites the earlier value.
        while (parcel.dataPosition() < header) {
            final int fieldHeader = SafeParcelReader.readHeader(parcel);
            final int fieldId = SafeParcelReader.getFieldId(fieldHeader);
            // Id 2 is an int and ids 3 to 5 are strings. Other ids go to skipUnknownField. Fields that never
            // appear stay 0 or null.
            if (fieldId != 2) {
                if (fieldId != 3) {
                    if (fieldId != 4) {
                        if (fieldId != 5) {
                            SafeParcelReader.skipUnknownField(parcel, fieldHeader);
                        }
                        else {
                            string3 = SafeParcelReader.createString(parcel, fieldHeader);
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
            else {
                int1 = SafeParcelReader.readInt(parcel, fieldHeader);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, header);
        // Constructor arguments follow the ids in order: id 2, then 3, 4 and 5. ensureAtEnd above
        // has already thrown if the object length and the fields disagree.
        return new WifiRecord(int1, string, string2, string3);
    }

    @Override
    public final Object[] newArray(final int n) {
        return new WifiRecord[n];
    }
}
