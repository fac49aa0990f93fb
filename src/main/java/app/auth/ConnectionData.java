package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Field ids 1 to 9 must stay in step with ConnectionDataCreator. Changing an id breaks parcels
 * written by the other side.
 */
public class ConnectionData extends safeparcel.SafeParcelableBase {
    public static final Parcelable.Creator<ConnectionData> CREATOR = new ConnectionDataCreator();
    public final int version;
    public final int minVersion;
    public final int clientId;
    public final long startTime;
    public final long endTime;
    public final String packageName;
    public final String accountName;
    public final int flags;
    public final int extraFlags;

    public ConnectionData(
            int version,
            int minVersion,
            int clientId,
            long startTime,
            long endTime,
            String packageName,
            String accountName,
            int flags,
            int extraFlags) {

        this.version = version;
        this.minVersion = minVersion;
        this.clientId = clientId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.packageName = packageName;
        this.accountName = accountName;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int size = safeparcel.ParcelWriter.beginObjectHeader(dest);
        safeparcel.ParcelWriter.writeInt(dest, 1, version);
        safeparcel.ParcelWriter.writeInt(dest, 2, minVersion);
        safeparcel.ParcelWriter.writeInt(dest, 3, clientId);
        safeparcel.ParcelWriter.writeLong(dest, 4, startTime);
        safeparcel.ParcelWriter.writeLong(dest, 5, endTime);
        safeparcel.ParcelWriter.writeString(dest, 6, packageName, false);
        safeparcel.ParcelWriter.writeString(dest, 7, accountName, false);
        // this.flags is required here. A plain flags would write the Parcelable write flags
        // instead of the field.
        safeparcel.ParcelWriter.writeInt(dest, 8, this.flags);
        safeparcel.ParcelWriter.writeInt(dest, 9, extraFlags);
        safeparcel.ParcelWriter.finishObjectHeader(dest, size);
    }
}
