package app.events;

import android.os.Parcel;
import android.os.Parcelable;
import o00OO0o0.o000oOoO_2;

/**
 * Builds a StringPair from string ids 2 and 3. StringPairCreator reads the same layout into a
 * different type.
 */
public final class TwoStringCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int header = o000oOoO_2.OooOo0O(parcel);
        String string = null;
        String string2 = null;
        while (parcel.dataPosition() < header) {
            final int fieldHeader = o000oOoO_2.OooOOOo(parcel);
            final int fieldId = o000oOoO_2.OooOO0o(fieldHeader);
            // Other ids go to OooOo0, and a missing string stays null.
            if (fieldId != 2) {
                if (fieldId != 3) {
                    o000oOoO_2.OooOo0(parcel, fieldHeader);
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
        return new StringPair(string, string2);
    }

    @Override
    public final Object[] newArray(final int n) {
        return new StringPair[n];
    }
}
