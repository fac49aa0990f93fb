/*
 * Rebuilds a Status from a SafeParcel-encoded Parcel. Field 1 carries the status code, field 2 the
 * message, field 3 a PendingIntent and field 4 a ConnectionResult. The loop reads tagged fields in
 * any order until the object's end offset and skips unknown ids. The result is then built with one
 * of two constructors, chosen by whether field 4 was present.
 */
package client.api;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StatusCreator implements Parcelable.Creator {
    @Override 
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // These defaults stand for absent fields; for example, a parcel that holds only field 1 =
        // 16 gives new Status(16, null, null).
        int i = 0;
        String str = null;
        PendingIntent pendingIntent = null;
        ConnectionResult connectionResult = null;
        // Each pass reads one field header and dispatches on its id; a repeated id overwrites the
        // earlier value.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readFieldHeader = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(readFieldHeader);
            if (fieldId == 1) {
                i = SafeParcelReader.readInt(parcel, readFieldHeader);
            } else if (fieldId == 2) {
                str = SafeParcelReader.createString(parcel, readFieldHeader);
            } else if (fieldId == 3) {
                // Nested parcelables are decoded with that type's own CREATOR.
                pendingIntent = (PendingIntent) SafeParcelReader.createParcelable(parcel, readFieldHeader, PendingIntent.CREATOR);
            } else if (fieldId != 4) {
                SafeParcelReader.skipUnknownField(parcel, readFieldHeader);
            } else {
                // When field 4 is present it decides the constructor used below, and the
                // PendingIntent from field 3 is not passed to that constructor.
                connectionResult = (ConnectionResult) SafeParcelReader.createParcelable(parcel, readFieldHeader, ConnectionResult.CREATOR);
            }
        }
        // Confirms that the read ended exactly at the object's end offset.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // The four-argument constructor is not public: a status read with a ConnectionResult takes
        // it (and its resolution) from there.
        return connectionResult != null ? new Status(connectionResult, str, i) : new Status(i, str, pendingIntent);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Used when Android unparcels Status arrays and needs an array of the right length.
        return new Status[i];
    }
}
