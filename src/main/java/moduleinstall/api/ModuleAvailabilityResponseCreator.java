/*
 * Rebuilds a ModuleAvailabilityResponse from a Parcel. It validates the object header to learn
 * where the object ends, then reads tagged fields until that end, and finally checks that the
 * position landed exactly there.
 */
package moduleinstall.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ModuleAvailabilityResponseCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel source) {
      int validateObjectHeader = SafeParcelReader.validateObjectHeader(source);
      // These defaults apply when a field is absent, so a parcel with neither id gives available
      // false and code 0.
      boolean available = false;
      int availabilityCode = 0;

      // Read fields by id until the end of the object; unknown ids are skipped
      while(source.dataPosition() < validateObjectHeader) {
         int header = SafeParcelReader.readHeader(source);
         int fieldId = SafeParcelReader.getFieldId(header);
         if (fieldId != 1) {
            if (fieldId != 2) {
               SafeParcelReader.skipUnknownField(source, header);
            } else {
               availabilityCode = SafeParcelReader.readInt(source, header);
            }
         } else {
            available = SafeParcelReader.readBoolean(source, header);
         }
      }

      // Throws if the loop did not stop exactly at the end reported by the header check.
      SafeParcelReader.ensureAtEnd(source, validateObjectHeader);
      return new ModuleAvailabilityResponse(available, availabilityCode);
   }

   @Override
   public final Object[] newArray(int size) {
      return new ModuleAvailabilityResponse[size];
   }
}
