/*
 * Receives Binder transactions for IGmsCallbacks under the IGmsCallbacks descriptor. zza decodes
 * the arguments for codes 1 to 3 from the data parcel and calls onServiceReady, onStatusChanged or
 * onPostInitComplete, which subclasses implement.
 */
package app.auth;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.common.zzc;
import com.google.android.gms.internal.common.zzb;

public abstract class GmsCallbacksStub
        extends zzb implements IGmsCallbacks {
    public GmsCallbacksStub() {
        super("com.google.android.gms.common.internal.IGmsCallbacks");
    }

    @Override
    public final boolean zza(int code, Parcel parcel, Parcel parcel2, int i) {
        switch (code) {
            case 1:
                // Arguments are read in the order status, then binder, then payload, so the
                // sending side must write them in that same order.
                int readyStatus = parcel.readInt();
                IBinder readyBinder = parcel.readStrongBinder();
                Bundle readyBundle = (Bundle)
                        zzc.zza(parcel, Bundle.CREATOR);
                zzc.zzb(parcel);
                onServiceReady(readyStatus, readyBinder, readyBundle);
                break;
            case 2:
                int changedStatus = parcel.readInt();
                Bundle changedBundle = (Bundle)
                        zzc.zza(parcel, Bundle.CREATOR);
                zzc.zzb(parcel);
                onStatusChanged(changedStatus, changedBundle);
                break;
            case 3:
                int initStatus = parcel.readInt();
                IBinder initBinder = parcel.readStrongBinder();
                BundleResult initInfo = (BundleResult)
                        zzc.zza(
                                parcel, BundleResult.CREATOR);
                zzc.zzb(parcel);
                onPostInitComplete(initStatus, initBinder, initInfo);
                break;
            // Unknown codes return false without writing anything to the reply parcel.
            default:
                return false;
        }

        // A handled call writes a no-exception marker to the reply before returning true.
        parcel2.writeNoException();
        return true;
    }
}
