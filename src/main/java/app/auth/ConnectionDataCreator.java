package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelReader;

public final class ConnectionDataCreator
        implements Parcelable.Creator<ConnectionData> {

    @Override
    public final ConnectionData createFromParcel(Parcel parcel) {
        // Fields are read in any order until end. Unknown ids are skipped, so parcels carrying
        // extra fields still parse.
        int end = ParcelReader.validateObjectHeader(parcel);
        long startTime = 0L;
        long endTime = 0L;
        String packageName = null;
        String accountName = null;
        int version = 0;
        int minVersion = 0;
        int clientId = 0;
        int flags = 0;
        // extraFlags defaults to -1 when field 9 is absent, unlike the other ints, which default
        // to 0. This keeps a missing field distinct from a written zero.
        int extraFlags = -1;

        // If an id appears twice, the last value read wins.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    version = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    minVersion = ParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    clientId = ParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    startTime = ParcelReader.readLong(parcel, header);
                    break;
                case 5:
                    endTime = ParcelReader.readLong(parcel, header);
                    break;
                case 6:
                    packageName = ParcelReader.createString(parcel, header);
                    break;
                case 7:
                    accountName = ParcelReader.createString(parcel, header);
                    break;
                case 8:
                    flags = ParcelReader.readInt(parcel, header);
                    break;
                case 9:
                    extraFlags = ParcelReader.readInt(parcel, header);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
            }
        }

        ParcelReader.ensureAtEnd(parcel, end);
        // Argument order must match the ConnectionData constructor, not the field-id order of the
        // parcel.
        return new ConnectionData(
                version, minVersion, clientId, startTime, endTime, packageName, accountName, flags, extraFlags);
    }

    @Override
    public final ConnectionData[] newArray(int size) {
        return new ConnectionData[size];
    }
}
