/*
 * Rebuilds a StringArrayParcel by reading tagged SafeParcel fields until the object's end
 * position, then passing the code and array to the constructor.
 */
package app.events;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StringArrayParcelCreator implements Parcelable.Creator<StringArrayParcel> {
    @Override public final StringArrayParcel createFromParcel(Parcel in) {
        // fieldsRead holds the parcel position where this object ends; the loop reads headers
        // until it reaches that position.
        int fieldsRead = SafeParcelReader.validateObjectHeader(in);
        String[] strings = null;
        int i = 0;
        while (in.dataPosition() < fieldsRead) {
            int header = SafeParcelReader.readHeader(in);
            // Fields may arrive in any order: a repeated id overwrites the earlier value, unknown
            // ids are skipped, and absent fields leave code 0 and values null.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    i = SafeParcelReader.readInt(in, header);
                    break;
                case 2:
                    strings = SafeParcelReader.createStringArray(in, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        // Throws if reading stopped anywhere other than exactly at the end position.
        SafeParcelReader.ensureAtEnd(in, fieldsRead);
        return new StringArrayParcel(i, strings);
    }

    @Override public final StringArrayParcel[] newArray(int i) {
        return new StringArrayParcel[i];
    }
}
