package app.events;

import android.os.Parcel;
import android.os.Parcelable;
import o00OO0o0.o000oOoO_2;

public final class IntStringsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        // header is compared with dataPosition, so it marks where this object's fields end.
        final int header = o000oOoO_2.OooOo0O(parcel);
        int int1 = 0;
        String string = null;
        String string2 = null;
        String string3 = null;
        while (parcel.dataPosition() < header) {
            final int fieldHeader = o000oOoO_2.OooOOOo(parcel);
            final int fieldId = o000oOoO_2.OooOO0o(fieldHeader);
            // Id 2 is an int and ids 3 to 5 are strings. Other ids go to OooOo0. Fields that never
            // appear stay 0 or null.
            if (fieldId != 2) {
                if (fieldId != 3) {
                    if (fieldId != 4) {
                        if (fieldId != 5) {
                            o000oOoO_2.OooOo0(parcel, fieldHeader);
                        }
                        else {
                            string3 = o000oOoO_2.OooO0o(parcel, fieldHeader);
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
            else {
                int1 = o000oOoO_2.OooOOo(parcel, fieldHeader);
            }
        }
        o000oOoO_2.OooOO0O(parcel, header);
        // The int comes first, then the strings in id order.
        return new IntStrings(int1, string, string2, string3);
    }

    @Override
    public final Object[] newArray(final int n) {
        return new IntStrings[n];
    }
}
