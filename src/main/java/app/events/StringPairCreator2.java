/*
 * Reads a StringPair2 back from a Parcel in the SafeParcelReader layout, taking field 1 as the
 * first string and field 2 as the second.
 */
package app.events;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StringPairCreator2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Both strings stay null when their ids are missing; unknown ids are skipped rather than
        // rejected, so extra fields do not stop the read.
        String first = null;
        String second = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    SafeParcelReader.skipUnknownField(parcel, header);
                } else {
                    second = SafeParcelReader.createString(parcel, header);
                }
            } else {
                first = SafeParcelReader.createString(parcel, header);
            }
        }
        // Fails if the read position does not end exactly at the length given by the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new StringPair2(first, second);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StringPair2[size];
    }
}
