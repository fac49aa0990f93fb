/*
 * Parcelable creator for StringPair. It reads a safe-parcel object with strings under ids 2 and 3
 * and builds StringPair(string, string2).
 */
package app.events;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class TwoStringCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int header = SafeParcelReader.validateObjectHeader(parcel);
        String string = null;
        String string2 = null;
        // Loops until the read position reaches the end offset from validateObjectHeader. A
        // repeated id overwrites the earlier string.
        while (parcel.dataPosition() < header) {
            final int fieldHeader = SafeParcelReader.readHeader(parcel);
            final int fieldId = SafeParcelReader.getFieldId(fieldHeader);
            // Other ids go to skipUnknownField, and a missing string stays null.
            if (fieldId != 2) {
                if (fieldId != 3) {
                    SafeParcelReader.skipUnknownField(parcel, fieldHeader);
                }
                else {
                    string2 = SafeParcelReader.createString(parcel, fieldHeader);
                }
            }
            else {
                string = SafeParcelReader.createString(parcel, fieldHeader);
            }
        }
        // Throws unless the position is exactly at the object's end, so a bad length fails before
        // a StringPair is built.
        SafeParcelReader.ensureAtEnd(parcel, header);
        return new StringPair(string, string2);
    }

    @Override
    public final Object[] newArray(final int n) {
        return new StringPair[n];
    }
}
