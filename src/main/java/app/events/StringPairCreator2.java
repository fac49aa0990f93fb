package app.events;

import android.os.Parcel;
import android.os.Parcelable;
import o00OO0o0.o000oOoO_2;

/**
 * Builds StringPair2 from field 1 as first and field 2 as second. Other ids are skipped, and an
 * absent field stays null.
 */
public final class StringPairCreator2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = o000oOoO_2.OooOo0O(parcel);
        String first = null;
        String second = null;
        // Reads headers until the end position computed above is reached.
        while (parcel.dataPosition() < end) {
            int header = o000oOoO_2.OooOOOo(parcel);
            int fieldId = o000oOoO_2.OooOO0o(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    o000oOoO_2.OooOo0(parcel, header);
                } else {
                    second = o000oOoO_2.OooO0o(parcel, header);
                }
            } else {
                first = o000oOoO_2.OooO0o(parcel, header);
            }
        }
        o000oOoO_2.OooOO0O(parcel, end);
        return new StringPair2(first, second);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StringPair2[size];
    }
}
