/*
 * Parcelable creator for RectInfo. It reads a safe-parcel object holding an int under id 2 and a
 * string under id 3 and passes them to the RectInfo constructor.
 */
package app.events;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class IntStringCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int header = SafeParcelReader.validateObjectHeader(parcel);
        String string = null;
        int int1 = 0;
        // Reading stops at the end offset from validateObjectHeader. Fields may arrive in any
        // order, and a repeated id keeps the last value.
        while (parcel.dataPosition() < header) {
            final int fieldHeader = SafeParcelReader.readHeader(parcel);
            final int fieldId = SafeParcelReader.getFieldId(fieldHeader);
            // Id 2 is the int and id 3 the string. Other ids go to skipUnknownField, and missing fields stay
            // 0 or null.
            if (fieldId != 2) {
                if (fieldId != 3) {
                    SafeParcelReader.skipUnknownField(parcel, fieldHeader);
                }
                else {
                    string = SafeParcelReader.createString(parcel, fieldHeader);
                }
            }
            else {
                int1 = SafeParcelReader.readInt(parcel, fieldHeader);
            }
        }
        // Throws if reading did not end exactly at the object's end offset, which catches a
        // declared length that disagrees with its fields.
        SafeParcelReader.ensureAtEnd(parcel, header);
        // RectInfo takes the int first.
        return new RectInfo(int1, string);
    }

    @Override
    public final Object[] newArray(final int n) {
        return new RectInfo[n];
    }
}
