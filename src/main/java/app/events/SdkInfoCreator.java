/*
 * Rebuilds a CodeMessageParcel from a Parcel written in the SafeParcelWriter layout: field 1 is an
 * int code, field 2 is a string message, and any other id is skipped.
 */
package app.events;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SdkInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String message = null;
        // Defaults apply when a field is absent, code 0 and message null; if an id appears twice,
        // its last value is kept.
        int code = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    SafeParcelReader.skipUnknownField(parcel, header);
                } else {
                    message = SafeParcelReader.createString(parcel, header);
                }
            } else {
                code = SafeParcelReader.readInt(parcel, header);
            }
        }
        // Throws SafeParcelReader's parse exception if the read position does not land exactly on
        // the end recorded in the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new CodeMessageParcel(code, message);
    }

    @Override
    public final Object[] newArray(int size) {
        return new CodeMessageParcel[size];
    }
}
