/*
 * Rebuilds an SdkInfoParcel from a safe-parcel stream. The object header gives the end offset, and
 * each field header is then read and routed by its id until that offset is reached. Ids 1 to 5 are
 * strings, and ids 6 and 7 are nested ScanParams objects decoded through ScanParams.CREATOR. The
 * collected values go to the SdkInfoParcel constructor in id order.
 */
package app.events;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ConfigCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        // End offset of this object; the loop reads only up to it, so any data after the object
        // stays for the caller.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String field1 = null;
        String field2 = null;
        String field3 = null;
        String field4 = null;
        String field5 = null;
        // A field id that never appears in the stream leaves its value null.
        ScanParams scanParams = null;
        ScanParams scanParams2 = null;
        while (parcel.dataPosition() < end) {
            final int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    field1 = SafeParcelReader.createString(parcel, header);
                    continue;
                case 2:
                    field2 = SafeParcelReader.createString(parcel, header);
                    continue;
                case 3:
                    field3 = SafeParcelReader.createString(parcel, header);
                    continue;
                case 4:
                    field4 = SafeParcelReader.createString(parcel, header);
                    continue;
                case 5:
                    field5 = SafeParcelReader.createString(parcel, header);
                    continue;
                case 6:
                    scanParams = (ScanParams) SafeParcelReader.createParcelable(parcel, header, ScanParams.CREATOR);
                    continue;
                case 7:
                    scanParams2 = (ScanParams) SafeParcelReader.createParcelable(parcel, header, ScanParams.CREATOR);
                    continue;
                // Skipping by the size in the header keeps the position aligned, so streams that
                // carry extra ids still decode.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
            }
        }
        // Throws when the reads did not stop exactly at the end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new SdkInfoParcel(field1, field2, field3, field4, field5, scanParams, scanParams2);
    }
    
    @Override
    public final Object[] newArray(final int size) {
        return new SdkInfoParcel[size];
    }
}
