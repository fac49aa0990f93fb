/*
 * Rebuilds a ModuleInstallStatusResponse from a Parcel. It reads tagged fields until the end the
 * header check reports, skips ids other than 1 and 2, and then verifies that reading stopped
 * exactly there.
 */
package moduleinstall.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ModuleInstallStatusResponseCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel source) {
      int validateObjectHeader = SafeParcelReader.validateObjectHeader(source);
      // Defaults for absent fields: a parcel with neither id gives code 0 and installed false.
      boolean installed = false;
      int statusCode = 0;

      while(source.dataPosition() < validateObjectHeader) {
         int header = SafeParcelReader.readHeader(source);
         int fieldId = SafeParcelReader.getFieldId(header);
         // Id 1 is the int code and id 2 the flag, matching the writer's order.
         if (fieldId != 1) {
            if (fieldId != 2) {
               SafeParcelReader.skipUnknownField(source, header);
            } else {
               installed = SafeParcelReader.readBoolean(source, header);
            }
         } else {
            statusCode = SafeParcelReader.readInt(source, header);
         }
      }

      SafeParcelReader.ensureAtEnd(source, validateObjectHeader);
      return new ModuleInstallStatusResponse(statusCode, installed);
   }

   @Override
   public final Object[] newArray(int size) {
      return new ModuleInstallStatusResponse[size];
   }
}
