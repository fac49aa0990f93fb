/*
 * Rebuilds an InferenceOptionsParcel from a safe-parcel stream. It reads field headers up to the
 * end offset given by the object header and dispatches on each field id. Ids 2 to 7 are ints, id 8
 * is a boolean and id 9 is a string. The constructor takes them in id order, with the string last.
 */
package app.events;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SensorReadingCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields absent from the stream keep these defaults: null for the string, 0 for the ints
        // and false for the boolean.
        String field9 = null;
        int field2 = 0;
        int field3 = 0;
        int field4 = 0;
        int field5 = 0;
        int field6 = 0;
        int field7 = 0;
        boolean field8 = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    field2 = SafeParcelReader.readInt(parcel, header);
                    continue;
                case 3:
                    field3 = SafeParcelReader.readInt(parcel, header);
                    continue;
                case 4:
                    field4 = SafeParcelReader.readInt(parcel, header);
                    continue;
                case 5:
                    field5 = SafeParcelReader.readInt(parcel, header);
                    continue;
                case 6:
                    field6 = SafeParcelReader.readInt(parcel, header);
                    continue;
                case 7:
                    field7 = SafeParcelReader.readInt(parcel, header);
                    continue;
                case 8:
                    field8 = SafeParcelReader.readBoolean(parcel, header);
                    continue;
                case 9:
                    field9 = SafeParcelReader.createString(parcel, header);
                    continue;
                // There is no case for id 1, so it lands here and is skipped, along with any id
                // above 9.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
            }
        }
        // Throws when the reads did not end exactly at the end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new InferenceOptionsParcel(field2, field3, field4, field5, field6, field7, field8, field9);
    }
    
    @Override
    public final Object[] newArray(final int size) {
        return new InferenceOptionsParcel[size];
    }
}
