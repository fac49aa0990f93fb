/*
 * Rebuilds a Scope from a SafeParcel-encoded Parcel by reading tagged fields until the object's
 * end offset and keeping field 2 as the scope string.
 */
package client.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ScopeCreator implements Parcelable.Creator {
    @Override 
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        int i = 0;
        String str = null;
        // The loop runs until the read position reaches the end offset returned by
        // validateObjectHeader, taking one field header per pass.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readFieldHeader = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(readFieldHeader);
            if (fieldId == 1) {
                i = SafeParcelReader.readInt(parcel, readFieldHeader);
            } else if (fieldId != 2) {
                // Skipping unknown ids lets a parcel that carries extra fields still decode.
                SafeParcelReader.skipUnknownField(parcel, readFieldHeader);
            } else {
                str = SafeParcelReader.createString(parcel, readFieldHeader);
            }
        }
        // Confirms that reading stopped exactly at the object's end offset.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // If field 2 is absent, str stays null and null is passed to the Scope constructor.
        return new Scope(str);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Used when Android unparcels Scope arrays and needs an array of the right length.
        return new Scope[i];
    }
}
