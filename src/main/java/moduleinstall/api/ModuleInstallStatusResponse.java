/*
 * Holds an install status update, an integer code and an installed flag, and writes them as
 * SafeParcel fields 1 and 2 for ModuleInstallStatusResponseCreator to read back.
 */
package moduleinstall.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class ModuleInstallStatusResponse extends AbstractSafeParcelable {
   public static final Parcelable.Creator<ModuleInstallStatusResponse> CREATOR = new ModuleInstallStatusResponseCreator();
   public final int statusCode;
   public final boolean installed;

   /**
    * Shorthand for a status with installed false; ModuleInstallClientImpl uses code 0 this way
    * when there is nothing to install.
    */
   public ModuleInstallStatusResponse(int statusCode) {
      this(statusCode, false);
   }

   public ModuleInstallStatusResponse(int statusCode, boolean installed) {
      this.statusCode = statusCode;
      this.installed = installed;
   }

   public int getStatusCode() {
      return this.statusCode;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      int start = SafeParcelWriter.beginObjectHeader(dest);
      // Here the int is id 1 and the boolean id 2, the reverse of ModuleAvailabilityResponse.
      SafeParcelWriter.writeInt(dest, 1, this.getStatusCode());
      SafeParcelWriter.writeBoolean(dest, 2, this.installed);
      SafeParcelWriter.finishObjectHeader(dest, start);
   }
}
