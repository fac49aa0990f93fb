/*
 * Receiving side of ModuleInstallCallbacks. It registers under the callbacks descriptor and turns
 * each incoming transaction into a call to one of the four abstract callback methods. Subclasses
 * supply those methods; this class only picks the method by transaction code and passes on the
 * arguments taken from the parcel.
 */
package moduleinstall.internal;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;

import moduleinstall.api.ModuleAvailabilityResponse;
import moduleinstall.api.ModuleInstallIntentResponse;
import moduleinstall.api.ModuleInstallStatusResponse;

import com.google.android.gms.internal.base.zab;
import com.google.android.gms.internal.base.zac;

public abstract class ModuleInstallCallbacksStub extends zab implements ModuleInstallCallbacks {
   public ModuleInstallCallbacksStub() {
      super("com.google.android.gms.common.moduleinstall.internal.IModuleInstallCallbacks");
   }

   // Unmarshals an incoming callback by transaction code; unknown codes are not handled
   @Override
   public final boolean zaa(int code, Parcel data, Parcel reply, int flags) {
      Status status;
      // Codes 1 to 4 map to onAvailability, onStatus, onIntent and onFailure. For example, code 2
      // takes a Status and then a ModuleInstallStatusResponse from the parcel and calls onStatus
      // with them.
      switch (code) {
         case 1:
            // In each case the Status comes first and the response second, so these reads must
            // follow the order in which the sending side wrote the arguments.
            status = (Status)zac.zaa(data, Status.CREATOR);
            ModuleAvailabilityResponse availabilityResponse = (ModuleAvailabilityResponse)zac.zaa(data, ModuleAvailabilityResponse.CREATOR);
            zac.zab(data);
            this.onAvailability(status, availabilityResponse);
            break;
         case 2:
            status = (Status)zac.zaa(data, Status.CREATOR);
            ModuleInstallStatusResponse statusResponse = (ModuleInstallStatusResponse)zac.zaa(data, ModuleInstallStatusResponse.CREATOR);
            zac.zab(data);
            this.onStatus(status, statusResponse);
            break;
         case 3:
            status = (Status)zac.zaa(data, Status.CREATOR);
            ModuleInstallIntentResponse intentResponse = (ModuleInstallIntentResponse)zac.zaa(data, ModuleInstallIntentResponse.CREATOR);
            zac.zab(data);
            this.onIntent(status, intentResponse);
            break;
         case 4:
            status = (Status)zac.zaa(data, Status.CREATOR);
            zac.zab(data);
            this.onFailure(status);
            break;
         default:
            return false;
      }

      // True reports that the code was handled; only the default branch reports false.
      return true;
   }
}
