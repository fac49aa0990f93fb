package app.events;

import android.os.Parcel;
import android.os.Parcelable;
import o00OO0o0.o000oOoO_2;

public final class StringStringIntCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int header = o000oOoO_2.OooOo0O(parcel);
        int int1 = 0;
        String string = null;
        String string2 = null;
        while (parcel.dataPosition() < header) {
            final int fieldHeader = o000oOoO_2.OooOOOo(parcel);
            final int fieldId = o000oOoO_2.OooOO0o(fieldHeader);
            // Ids 2 and 3 are strings and id 4 is an int. Other ids go to OooOo0, and missing
            // fields stay null or 0.
            if (fieldId != 2) {
                if (fieldId != 3) {
                    if (fieldId != 4) {
                        o000oOoO_2.OooOo0(parcel, fieldHeader);
                    }
                    else {
                        int1 = o000oOoO_2.OooOOo(parcel, fieldHeader);
                    }
                }
                else {
                    string2 = o000oOoO_2.OooO0o(parcel, fieldHeader);
                }
            }
            else {
                string = o000oOoO_2.OooO0o(parcel, fieldHeader);
            }
        }
        o000oOoO_2.OooOO0O(parcel, header);
        // The int has the highest id, 4, and is passed third, after both strings.
        return new LabelCount(string, string2, int1);
    }

    @Override
    public final Object[] newArray(final int n) {
        return new LabelCount[n];
    }
}
