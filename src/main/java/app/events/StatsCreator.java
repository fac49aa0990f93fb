/*
 * Parcelable creator that rebuilds a StatsPayload from a SafeParcel stream. It reads field headers
 * until the object's end offset, taking ints from fields 2, 3, 4 and 6 and a long from field 5,
 * and skips every other id.
 */
package app.events;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StatsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int beginObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        // Absent fields keep zero, so an empty object gives StatsPayload(0, 0, 0, 0, 0); a
        // repeated id overwrites the earlier value.
        long j = 0;
        int i4 = 0;
        while (parcel.dataPosition() < beginObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(readHeader);
            if (fieldId == 2) {
                i = SafeParcelReader.readInt(parcel, readHeader);
            } else if (fieldId == 3) {
                i2 = SafeParcelReader.readInt(parcel, readHeader);
            } else if (fieldId == 4) {
                i3 = SafeParcelReader.readInt(parcel, readHeader);
            } else if (fieldId != 5) {
                if (fieldId != 6) {
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                } else {
                    i4 = SafeParcelReader.readInt(parcel, readHeader);
                }
            } else {
                j = SafeParcelReader.readLong(parcel, readHeader);
            }
        }
        // Fails unless reading ended exactly at the object's end offset.
        SafeParcelReader.ensureAtEnd(parcel, beginObjectHeader);
        // Arguments go in the order of fields 2, 3, 4, 5 (the long) and then 6; for example, field
        // 6 set to 7 with nothing else gives StatsPayload(0, 0, 0, 0, 7).
        return new StatsPayload(i, i2, i3, j, i4);
    }

    @Override
    public final Object[] newArray(int i) {
        return new StatsPayload[i];
    }
}
