/*
 * Holds the answer to an availability query, a flag and an integer code, and writes them into a
 * Parcel in the SafeParcel layout that ModuleAvailabilityResponseCreator reads back.
 */
package moduleinstall.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class ModuleAvailabilityResponse extends AbstractSafeParcelable {
   public static final Parcelable.Creator<ModuleAvailabilityResponse> CREATOR = new ModuleAvailabilityResponseCreator();
   public final boolean available;
   public final int availabilityCode;

   public ModuleAvailabilityResponse(boolean available, int availabilityCode) {
      this.available = available;
      this.availabilityCode = availabilityCode;
   }

   public boolean getAvailable() {
      return this.available;
   }

   public int getAvailabilityCode() {
      return this.availabilityCode;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      int start = SafeParcelWriter.beginObjectHeader(dest);
      // Field ids 1 and 2 must match the ids the creator checks; if one changes here but not
      // there, that field is skipped on read and keeps its default.
      SafeParcelWriter.writeBoolean(dest, 1, this.getAvailable());
      SafeParcelWriter.writeInt(dest, 2, this.getAvailabilityCode());
      SafeParcelWriter.finishObjectHeader(dest, start);
   }
}
