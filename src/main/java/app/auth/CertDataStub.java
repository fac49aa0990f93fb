/*
 * Answers incoming binder transactions for the ICertData descriptor by calling the abstract
 * provider methods. Code 1 replies with the wrapper from getServiceInfo, and code 2 replies with
 * the int from getVersion.
 */
package app.auth;

import android.os.Parcel;

import com.google.android.gms.internal.common.zzb;
import com.google.android.gms.internal.common.zzc;
import com.google.android.gms.dynamic.IObjectWrapper;

public abstract class CertDataStub extends zzb implements IServiceInfoProvider {
    public CertDataStub() {
        super("com.google.android.gms.common.internal.ICertData");
    }

    @Override
    public final boolean zza(int i, Parcel parcel, Parcel parcel2, int i2) {
        IObjectWrapper serviceInfo;
        if (i == 1) {
            serviceInfo = getServiceInfo();
            // The no-exception marker must come before the reply value, because the caller reads
            // it first.
            parcel2.writeNoException();
            zzc.zze(parcel2, serviceInfo);
        } else if (i != 2) {
            // Any other code returns false, which reports the transaction as not handled.
            return false;
        } else {
            int version = getVersion();
            parcel2.writeNoException();
            parcel2.writeInt(version);
        }
        return true;
    }
}
