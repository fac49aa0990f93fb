package app.events;

import android.os.Parcel;
import android.os.Parcelable;
import o00OO0o0.o000oOoO_2;

public final class DoublePairCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        // Fields are read until dataPosition reaches header, the object's end position.
        final int header = o000oOoO_2.OooOo0O(parcel);
        double double1 = 0.0;
        double double2 = 0.0;
        while (parcel.dataPosition() < header) {
            final int fieldHeader = o000oOoO_2.OooOOOo(parcel);
            final int fieldId = o000oOoO_2.OooOO0o(fieldHeader);
            // Ids 2 and 3 fill the two doubles. Other ids go to OooOo0, and a missing double stays
            // 0.0.
            if (fieldId != 2) {
                if (fieldId != 3) {
                    o000oOoO_2.OooOo0(parcel, fieldHeader);
                }
                else {
                    double2 = o000oOoO_2.OooOOO(parcel, fieldHeader);
                }
            }
            else {
                double1 = o000oOoO_2.OooOOO(parcel, fieldHeader);
            }
        }
        o000oOoO_2.OooOO0O(parcel, header);
        return new DoublePairParcel(double1, double2);
    }

    @Override
    public final Object[] newArray(final int n) {
        return new DoublePairParcel[n];
    }
}
