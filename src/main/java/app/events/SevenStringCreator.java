package app.events;

import android.os.Parcel;
import android.os.Parcelable;
import o00OO0o0.o000oOoO_2;

/**
 * Builds a ModelInfoParcel from seven string fields with ids 2 to 8.
 */
public final class SevenStringCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int header = o000oOoO_2.OooOo0O(parcel);
        String string = null;
        String string2 = null;
        String string3 = null;
        String string4 = null;
        String string5 = null;
        String string6 = null;
        String string7 = null;
        while (parcel.dataPosition() < header) {
            final int fieldHeader = o000oOoO_2.OooOOOo(parcel);
            // Ids 2 to 8 fill string to string7 in order, and any other id goes to OooOo0. Strings
            // that never appear stay null.
            switch (o000oOoO_2.OooOO0o(fieldHeader)) {
                default: {
                    o000oOoO_2.OooOo0(parcel, fieldHeader);
                    continue;
                }
                case 8: {
                    string7 = o000oOoO_2.OooO0o(parcel, fieldHeader);
                    continue;
                }
                case 7: {
                    string6 = o000oOoO_2.OooO0o(parcel, fieldHeader);
                    continue;
                }
                case 6: {
                    string5 = o000oOoO_2.OooO0o(parcel, fieldHeader);
                    continue;
                }
                case 5: {
                    string4 = o000oOoO_2.OooO0o(parcel, fieldHeader);
                    continue;
                }
                case 4: {
                    string3 = o000oOoO_2.OooO0o(parcel, fieldHeader);
                    continue;
                }
                case 3: {
                    string2 = o000oOoO_2.OooO0o(parcel, fieldHeader);
                    continue;
                }
                // Case 2 has no continue, but it is the last case, so control leaves the switch
                // and the loop goes on.
                case 2: {
                    string = o000oOoO_2.OooO0o(parcel, fieldHeader);
                }
            }
        }
        o000oOoO_2.OooOO0O(parcel, header);
        return new ModelInfoParcel(string, string2, string3, string4, string5, string6, string7);
    }

    @Override
    public final Object[] newArray(final int n) {
        return new ModelInfoParcel[n];
    }
}
