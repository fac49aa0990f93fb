/*
 * Converts a GetServiceRequest to and from a parcel in the SafeParcel format. writeRequest writes
 * each request field under a fixed id, from 1 through 15 with id 9 unused. createFromParcel reads
 * the same ids back into locals and passes them to the GetServiceRequest constructor in the same
 * order the writer uses. Both sides must keep the same mapping from id to field, or values will
 * land in the wrong constructor argument.
 */
package app.auth;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import availability.FeatureInfo;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import com.google.android.gms.common.api.Scope;

public final class ServiceRequestCreator implements Parcelable.Creator {

    /**
     * Writes the contents of the given GetServiceRequest into 'dest'.
     */
    public static void writeRequest(GetServiceRequest request, Parcel dest, int i) {
        // beginObjectHeader reserves a length slot and returns its position; finishObjectHeader
        // then fills in the size, so a reader knows where the object ends.
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, request.version);
        SafeParcelWriter.writeInt(dest, 2, request.minVersion);
        SafeParcelWriter.writeInt(dest, 3, request.clientId);
        SafeParcelWriter.writeString(dest, 4, request.packageName, false);
        SafeParcelWriter.writeIBinder(dest, 5, request.binder, false);
        // The flags argument i is passed on to every nested Parcelable write, such as each Scope
        // written here.
        SafeParcelWriter.writeTypedArray(dest, 6, request.scopes, i, false);
        SafeParcelWriter.writeBundle(dest, 7, request.extras, false);
        SafeParcelWriter.writeParcelable(dest, 8, request.account, i, false);
        SafeParcelWriter.writeTypedArray(dest, 10, request.requiredFeatures, i, false);
        SafeParcelWriter.writeTypedArray(dest, 11, request.optionalFeatures, i, false);
        SafeParcelWriter.writeBoolean(dest, 12, request.notifyAccountChange);
        SafeParcelWriter.writeInt(dest, 13, request.sessionId);
        SafeParcelWriter.writeBoolean(dest, 14, request.includeAuth);
        // Field 15 takes its value from getCallingPackage() rather than from a field, so whatever
        // that method returns is what gets sent.
        SafeParcelWriter.writeString(dest, 15, request.getCallingPackage(), false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // The array and bundle locals start as empty values, not null, so a parcel that leaves out
        // id 6, 7, 10 or 11 still gives non-null arguments. The other locals default to null, 0 or
        // false.
        Scope[] scopeArr = GetServiceRequest.EMPTY_SCOPES;
        Bundle bundle = new Bundle();
        FeatureInfo[] featureInfoArr = GetServiceRequest.EMPTY_REQUESTS;
        // Both feature arrays start out as the same shared empty array. Each one is replaced only
        // when its own id, 10 or 11, appears.
        FeatureInfo[] featureInfoArr2 = featureInfoArr;
        String str = null;
        IBinder iBinder = null;
        Account account = null;
        String str2 = null;
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        boolean z = false;
        int i4 = 0;
        boolean z2 = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    i = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    i2 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    i3 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    str = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    iBinder = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 6:
                    scopeArr = (Scope[]) SafeParcelReader.createTypedArray(parcel, header, Scope.CREATOR);
                    break;
                case 7:
                    bundle = SafeParcelReader.createBundle(parcel, header);
                    break;
                case 8:
                    account = (Account) SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
                    break;
                // There is no case 9, so a field with id 9 falls through to the default and is
                // skipped, which matches the writer never emitting id 9.
                case 10:
                    featureInfoArr = (FeatureInfo[]) SafeParcelReader.createTypedArray(parcel, header, FeatureInfo.CREATOR);
                    break;
                case 11:
                    featureInfoArr2 = (FeatureInfo[]) SafeParcelReader.createTypedArray(parcel, header, FeatureInfo.CREATOR);
                    break;
                case 12:
                    z = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 13:
                    i4 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 14:
                    z2 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 15:
                    str2 = SafeParcelReader.createString(parcel, header);
                    break;
                // Unknown ids are skipped by their encoded size, so a writer can add fields
                // without breaking this reader.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // ensureAtEnd checks that reading stopped exactly at the end recorded in the header, and
        // throws if it did not.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new GetServiceRequest(i, i2, i3, str, iBinder, scopeArr, bundle, account, featureInfoArr, featureInfoArr2, z, i4, z2, str2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new GetServiceRequest[i];
    }
}
