/*
 * Carries a PendingIntent and writes it as SafeParcel field 1, which
 * ModuleInstallIntentResponseCreator reads back through the PendingIntent creator.
 */
package moduleinstall.api;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class ModuleInstallIntentResponse extends AbstractSafeParcelable {
   public static final Parcelable.Creator<ModuleInstallIntentResponse> CREATOR = new ModuleInstallIntentResponseCreator();
   public final PendingIntent pendingIntent;

   public ModuleInstallIntentResponse(PendingIntent pendingIntent) {
      this.pendingIntent = pendingIntent;
   }

   public PendingIntent getPendingIntent() {
      return this.pendingIntent;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      int start = SafeParcelWriter.beginObjectHeader(dest);
      // The flags are passed on for the nested PendingIntent. The false argument means a null
      // intent writes no field at all, so the reader keeps null.
      SafeParcelWriter.writeParcelable(dest, 1, this.getPendingIntent(), flags, false);
      SafeParcelWriter.finishObjectHeader(dest, start);
   }
}
