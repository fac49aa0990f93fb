/*
 * Reads a ModuleInstallIntentResponse back from a Parcel by walking its SafeParcel fields up to
 * the end given by the header check. Only field id 1 is used; every other id is skipped.
 */
package moduleinstall.api;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ModuleInstallIntentResponseCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel source) {
      int validateObjectHeader = SafeParcelReader.validateObjectHeader(source);
      // Stays null when field 1 is absent, for example when the writer held a null intent.
      PendingIntent pendingIntent = null;

      while(source.dataPosition() < validateObjectHeader) {
         int header = SafeParcelReader.readHeader(source);
         if (SafeParcelReader.getFieldId(header) != 1) {
            SafeParcelReader.skipUnknownField(source, header);
         } else {
            pendingIntent = (PendingIntent)SafeParcelReader.createParcelable(source, header, PendingIntent.CREATOR);
         }
      }

      // Throws if reading did not stop exactly at the object's end.
      SafeParcelReader.ensureAtEnd(source, validateObjectHeader);
      return new ModuleInstallIntentResponse(pendingIntent);
   }

   @Override
   public final Object[] newArray(int size) {
      return new ModuleInstallIntentResponse[size];
   }
}
