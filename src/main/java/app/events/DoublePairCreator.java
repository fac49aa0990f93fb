/*
 * Rebuilds a DoublePairParcel from a safe-parcel stream. It reads the object header, walks the
 * tagged fields up to the object's end position, and keeps two doubles.
 */
package app.events;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class DoublePairCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int header = SafeParcelReader.validateObjectHeader(parcel);
        double double1 = 0.0;
        double double2 = 0.0;
        // Fields may come in any order, and if an id repeats, the last value read wins.
        while (parcel.dataPosition() < header) {
            final int fieldHeader = SafeParcelReader.readHeader(parcel);
            final int fieldId = SafeParcelReader.getFieldId(fieldHeader);
            // Ids 2 and 3 fill the two doubles. Other ids go to skipUnknownField, and a missing double stays
            // 0.0.
            if (fieldId != 2) {
                if (fieldId != 3) {
                    SafeParcelReader.skipUnknownField(parcel, fieldHeader);
                }
                else {
                    double2 = SafeParcelReader.readDouble(parcel, fieldHeader);
                }
            }
            else {
                double1 = SafeParcelReader.readDouble(parcel, fieldHeader);
            }
        }
        // ensureAtEnd throws if reading stopped anywhere other than the object's end, so a
        // malformed length fails instead of leaving the parcel misaligned.
        SafeParcelReader.ensureAtEnd(parcel, header);
        return new DoublePairParcel(double1, double2);
    }

    @Override
    public final Object[] newArray(final int n) {
        return new DoublePairParcel[n];
    }
}
