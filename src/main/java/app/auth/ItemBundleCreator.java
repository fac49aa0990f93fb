/*
 * Reads an ItemBundle from a safe parcel by walking field headers up to the object's end. Field 1
 * sets the version, field 2 the ConnectionData list, and any other field is skipped.
 */
package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.List;

/** Reads an ItemBundle: 1 version, 2 the list of ConnectionData. */
public final class ItemBundleCreator implements Parcelable.Creator<ItemBundle> {
    @Override
    public ItemBundle createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields missing from the parcel keep these defaults: version 0 and a null list.
        int version = 0;
        List items = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                version = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 2) {
                items = SafeParcelReader.createTypedList(parcel, header, ConnectionData.CREATOR);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Throws if reading stopped anywhere other than the end the header declared.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ItemBundle(version, items);
    }

    @Override
    public ItemBundle[] newArray(int size) {
        return new ItemBundle[size];
    }
}
