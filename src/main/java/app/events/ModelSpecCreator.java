/*
 * Parcelable creator that reads a safe-parcel object holding one int and three strings, keyed by
 * field ids 1 to 4, and builds a TextInfoParcel from them in id order. newArray supplies typed
 * arrays for the Parcelable framework.
 */
package app.events;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ModelSpecCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader returns the end position of this object's data, which bounds the
        // reads below.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int field1 = 0;
        String field2 = null;
        String field3 = null;
        String field4 = null;

        // The outer loop runs once, because the return below exits as soon as the inner loop
        // reaches end.
        while (true) {
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                // Fields may arrive in any order, and ids other than 1 to 4 are skipped by their
                // size so that extra fields do not stop parsing; an absent field keeps 0 or null.
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1:
                        field1 = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 2:
                        field2 = SafeParcelReader.createString(parcel, header);
                        break;
                    case 3:
                        field3 = SafeParcelReader.createString(parcel, header);
                        break;
                    case 4:
                        field4 = SafeParcelReader.createString(parcel, header);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(parcel, header);
                }
            }

            // Checks that reading stopped exactly at end and throws a parse exception if it
            // overran.
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new TextInfoParcel(field1, field2, field3, field4);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns an array of nulls with the requested length.
        return new TextInfoParcel[size];
    }
}
