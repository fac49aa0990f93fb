/*
 * Reads an Oooo0_2 from the SafeParcel format. It walks each field header up to the end offset,
 * keeps field 1 as an int and field 2 as a string array, and skips any other field. It then checks
 * that the read stopped exactly at the end.
 */
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class Oooo000_2 implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader returns the parcel position where this object's data ends, and the
        // loop below stops there.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // A field that is absent leaves its default in place, so a parcel without fields 1 and 2
        // yields 0 and null.
        int number = 0;
        String[] strings = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                number = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId != 2) {
                // Unknown field ids are skipped by their encoded size, so data written with extra
                // fields still parses.
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                strings = SafeParcelReader.createStringArray(parcel, header);
            }
        }
        // This throws if the last field read went past the declared end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new Oooo0_2(number, strings);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new Oooo0_2[i];
    }
}
