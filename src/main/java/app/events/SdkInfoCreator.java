package app.events;

import android.os.Parcel;
import android.os.Parcelable;
import o00OO0o0.o000oOoO_2;

/**
 * Builds a CodeMessageParcel from field 1, an int code, and field 2, a string message.
 */
public final class SdkInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = o000oOoO_2.OooOo0O(parcel);
        String message = null;
        int code = 0;
        // Unknown ids are skipped. A missing field leaves code at 0 and message null.
        while (parcel.dataPosition() < end) {
            int header = o000oOoO_2.OooOOOo(parcel);
            int fieldId = o000oOoO_2.OooOO0o(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    o000oOoO_2.OooOo0(parcel, header);
                } else {
                    message = o000oOoO_2.OooO0o(parcel, header);
                }
            } else {
                code = o000oOoO_2.OooOOo(parcel, header);
            }
        }
        o000oOoO_2.OooOO0O(parcel, end);
        return new CodeMessageParcel(code, message);
    }

    @Override
    public final Object[] newArray(int size) {
        return new CodeMessageParcel[size];
    }
}
