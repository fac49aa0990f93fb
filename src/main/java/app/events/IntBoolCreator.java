/*
 * CREATOR for DetectorOptions. It reads a safe-parcel object and returns DetectorOptions(mode,
 * enabled), with id 2 as mode and id 3 as enabled, matching what DetectorOptions.writeToParcel
 * writes.
 */
package app.events;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class IntBoolCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int header = SafeParcelReader.validateObjectHeader(parcel);
        int int1 = 0;
        boolean boolean1 = false;
        // The loop reads field headers until the position reaches the end offset returned by
        // validateObjectHeader. A repeated id overwrites the earlier value.
        while (parcel.dataPosition() < header) {
            final int fieldHeader = SafeParcelReader.readHeader(parcel);
            final int fieldId = SafeParcelReader.getFieldId(fieldHeader);
            // Other ids go to skipUnknownField. Missing fields leave mode at 0 and enabled false.
            if (fieldId != 2) {
                if (fieldId != 3) {
                    SafeParcelReader.skipUnknownField(parcel, fieldHeader);
                }
                else {
                    boolean1 = SafeParcelReader.readBoolean(parcel, fieldHeader);
                }
            }
            else {
                int1 = SafeParcelReader.readInt(parcel, fieldHeader);
            }
        }
        // Throws when the read position is not exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, header);
        return new DetectorOptions(int1, boolean1);
    }

    @Override
    public final Object[] newArray(final int n) {
        return new DetectorOptions[n];
    }
}
