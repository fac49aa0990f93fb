/*
 * Rebuilds a ConnectionData from a SafeParcelable stream. The object header gives the end
 * position, and the loop reads one field header at a time, dispatching on ids 1 to 9 to the
 * matching reader. After the loop it checks that reading stopped exactly at the end, then calls
 * the constructor. Fields that never appear keep the defaults set below.
 */
package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ConnectionDataCreator
        implements Parcelable.Creator<ConnectionData> {

    @Override
    public final ConnectionData createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        long startTime = 0L;
        long endTime = 0L;
        String packageName = null;
        String accountName = null;
        int version = 0;
        int minVersion = 0;
        int clientId = 0;
        int flags = 0;
        // An absent field 9 yields -1 rather than 0, unlike every other numeric default, so a
        // missing value differs from an explicit 0.
        int extraFlags = -1;

        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    minVersion = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    clientId = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    startTime = SafeParcelReader.readLong(parcel, header);
                    break;
                case 5:
                    endTime = SafeParcelReader.readLong(parcel, header);
                    break;
                case 6:
                    packageName = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    accountName = SafeParcelReader.createString(parcel, header);
                    break;
                case 8:
                    flags = SafeParcelReader.readInt(parcel, header);
                    break;
                case 9:
                    extraFlags = SafeParcelReader.readInt(parcel, header);
                    break;
                // Ids outside 1 to 9 are skipped using the length in their header, so extra fields
                // do not stop parsing.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        // Throws if the read position is not exactly at end, for example when a field's declared
        // length ran past the object.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ConnectionData(
                version, minVersion, clientId, startTime, endTime, packageName, accountName, flags, extraFlags);
    }

    @Override
    public final ConnectionData[] newArray(int size) {
        return new ConnectionData[size];
    }
}
