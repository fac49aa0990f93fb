/*
 * Immutable record of nine connection values that serializes itself as a SafeParcelable: two
 * version numbers, a client id, a start and end time, package and account names, and two flag
 * words. writeToParcel writes each value under a fixed field id from 1 to 9, and
 * ConnectionDataCreator reads the same ids back, so the two classes must change together.
 */
package app.auth;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class ConnectionData extends AbstractSafeParcelable {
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
        // The returned start position is handed to finishObjectHeader at the end, which fills in
        // the object's total length so a reader can find where it stops.
        int size = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, version);
        SafeParcelWriter.writeInt(dest, 2, minVersion);
        SafeParcelWriter.writeInt(dest, 3, clientId);
        SafeParcelWriter.writeLong(dest, 4, startTime);
        SafeParcelWriter.writeLong(dest, 5, endTime);
        // With false as the last argument, a null name is left out of the parcel instead of being
        // written as null, and the creator then keeps its null default.
        SafeParcelWriter.writeString(dest, 6, packageName, false);
        SafeParcelWriter.writeString(dest, 7, accountName, false);
        // The field must be qualified with this because the method parameter named flags hides it.
        SafeParcelWriter.writeInt(dest, 8, this.flags);
        SafeParcelWriter.writeInt(dest, 9, extraFlags);
        SafeParcelWriter.finishObjectHeader(dest, size);
    }
}
