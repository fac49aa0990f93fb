package app.events;

import android.os.Parcel;
import android.os.Parcelable;
import o00OO0o0.o000oOoO_2;

public final class IntStringCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int header = o000oOoO_2.OooOo0O(parcel);
        String string = null;
        int int1 = 0;
        while (parcel.dataPosition() < header) {
            final int fieldHeader = o000oOoO_2.OooOOOo(parcel);
            final int fieldId = o000oOoO_2.OooOO0o(fieldHeader);
            // Id 2 is the int and id 3 the string. Other ids go to OooOo0, and missing fields stay
            // 0 or null.
            if (fieldId != 2) {
                if (fieldId != 3) {
                    o000oOoO_2.OooOo0(parcel, fieldHeader);
                }
                else {
                    string = o000oOoO_2.OooO0o(parcel, fieldHeader);
                }
            }
            else {
                int1 = o000oOoO_2.OooOOo(parcel, fieldHeader);
            }
        }
        o000oOoO_2.OooOO0O(parcel, header);
        // IntString takes the int first.
        return new IntString(int1, string);
    }

    @Override
    public final Object[] newArray(final int n) {
        return new IntString[n];
    }
}
