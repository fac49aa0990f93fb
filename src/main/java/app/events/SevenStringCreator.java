/*
 * Parcelable creator for ModelInfoParcel. It reads a safe-parcel object holding up to seven
 * strings under ids 2 to 8 and passes them to the constructor in id order, id 2 first. Unknown ids
 * are skipped, and absent ones stay null.
 */
package app.events;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SevenStringCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int header = SafeParcelReader.validateObjectHeader(parcel);
        String string = null;
        String string2 = null;
        String string3 = null;
        String string4 = null;
        String string5 = null;
        String string6 = null;
        String string7 = null;
        while (parcel.dataPosition() < header) {
            final int fieldHeader = SafeParcelReader.readHeader(parcel);
            // Each case stores its string and continues the loop. Case 2 is last in the switch, so
            // it simply falls out of the switch and the loop goes on the same way. A repeated id
            // keeps its last value.
            switch (SafeParcelReader.getFieldId(fieldHeader)) {
                default: {
                    SafeParcelReader.skipUnknownField(parcel, fieldHeader);
                    continue;
                }
                case 8: {
                    string7 = SafeParcelReader.createString(parcel, fieldHeader);
                    continue;
                }
                case 7: {
                    string6 = SafeParcelReader.createString(parcel, fieldHeader);
                    continue;
                }
                case 6: {
                    string5 = SafeParcelReader.createString(parcel, fieldHeader);
                    continue;
                }
                case 5: {
                    string4 = SafeParcelReader.createString(parcel, fieldHeader);
                    continue;
                }
                case 4: {
                    string3 = SafeParcelReader.createString(parcel, fieldHeader);
                    continue;
                }
                case 3: {
                    string2 = SafeParcelReader.createString(parcel, fieldHeader);
                    continue;
                }
                case 2: {
                    string = SafeParcelReader.createString(parcel, fieldHeader);
                }
            }
        }
        // Throws unless reading ended exactly at the object's end offset, so a declared length
        // that disagrees with the fields is rejected before any object is built.
        SafeParcelReader.ensureAtEnd(parcel, header);
        return new ModelInfoParcel(string, string2, string3, string4, string5, string6, string7);
    }

    @Override
    public final Object[] newArray(final int n) {
        return new ModelInfoParcel[n];
    }
}
