/*
 * Rebuilds a ModuleInstallRequestData from a Parcel. It reads the feature list as FeatureInfo
 * entries and the flag and two strings by field id, skips unknown ids, and checks that reading
 * ends at the object's end.
 */
package moduleinstall.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import availability.FeatureInfo;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ModuleInstallRequestDataCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel source) {
      int validateObjectHeader = SafeParcelReader.validateObjectHeader(source);
      // apis stays null if field 1 is missing, and the constructor's null check then throws, so a
      // parcel without a feature list cannot be read.
      ArrayList apis = null;
      boolean forceInstall = false;
      String tag = null;
      String callingPackage = null;

      while(source.dataPosition() < validateObjectHeader) {
         int header = SafeParcelReader.readHeader(source);
         switch (SafeParcelReader.getFieldId(header)) {
            case 1:
               // Entries are built with FeatureInfo's creator, so the writer's list must hold
               // FeatureInfo objects.
               apis = SafeParcelReader.createTypedList(source, header, FeatureInfo.CREATOR);
               break;
            case 2:
               forceInstall = SafeParcelReader.readBoolean(source, header);
               break;
            case 3:
               tag = SafeParcelReader.createString(source, header);
               break;
            case 4:
               callingPackage = SafeParcelReader.createString(source, header);
               break;
            default:
               SafeParcelReader.skipUnknownField(source, header);
         }
      }

      SafeParcelReader.ensureAtEnd(source, validateObjectHeader);
      return new ModuleInstallRequestData(apis, forceInstall, tag, callingPackage);
   }

   @Override
   public final Object[] newArray(int size) {
      return new ModuleInstallRequestData[size];
   }
}
