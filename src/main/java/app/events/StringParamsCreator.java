/*
 * Parcelable creator that rebuilds a SevenFieldParcel from seven optional string fields with
 * SafeParcel ids 1 to 7. It validates the header to learn where the object ends, reads each tagged
 * field into its own slot, and passes the seven values to the constructor in id order.
 */
package app.events;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StringParamsCreator implements Parcelable.Creator<SevenFieldParcel> {
    @Override // android.os.Parcelable.Creator
    public final SevenFieldParcel createFromParcel(Parcel parcel) {
        // end is the parcel offset just past this object; the loop must stop there so trailing
        // data belonging to other objects stays untouched.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        String str7 = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Dispatch is by field id rather than position, so the writer may emit fields in any
            // order or leave them out; an omitted id leaves its string null, and a repeated id
            // keeps the last value read.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    str = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    str2 = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    str3 = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    str4 = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    str5 = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    str6 = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    str7 = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped by their recorded length, so a writer that adds
                    // fields does not break this reader.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws a parse error if the cursor does not sit exactly at end after the loop.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new SevenFieldParcel(str, str2, str3, str4, str5, str6, str7);
    }

    @Override // android.os.Parcelable.Creator
    public final SevenFieldParcel[] newArray(int i) {
        return new SevenFieldParcel[i];
    }
}
