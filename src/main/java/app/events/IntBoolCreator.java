package app.events;

import android.os.Parcel;
import android.os.Parcelable;
import o00OO0o0.o000oOoO_2;

/**
 * Reads a DetectorOptions with mode at id 2 and enabled at id 3, matching
 * DetectorOptions.writeToParcel.
 */
public final class IntBoolCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int header = o000oOoO_2.OooOo0O(parcel);
        int int1 = 0;
        boolean boolean1 = false;
        while (parcel.dataPosition() < header) {
            final int fieldHeader = o000oOoO_2.OooOOOo(parcel);
            final int fieldId = o000oOoO_2.OooOO0o(fieldHeader);
            // Other ids go to OooOo0. Missing fields leave mode at 0 and enabled false.
            if (fieldId != 2) {
                if (fieldId != 3) {
                    o000oOoO_2.OooOo0(parcel, fieldHeader);
                }
                else {
                    boolean1 = o000oOoO_2.OooOOO0(parcel, fieldHeader);
                }
            }
            else {
                int1 = o000oOoO_2.OooOOo(parcel, fieldHeader);
            }
        }
        o000oOoO_2.OooOO0O(parcel, header);
        return new DetectorOptions(int1, boolean1);
    }

    @Override
    public final Object[] newArray(final int n) {
        return new DetectorOptions[n];
    }
}
