/*
 * Parcelable form of a request sent to the install service: the sorted, de-duplicated features of
 * the requested APIs, a forceInstall flag, and two strings that the factory methods leave null.
 * create is the common path, and fromRequest calls it with forceInstall true. Equality and hashing
 * cover all four fields, and writeToParcel uses ids 1 to 4 as ModuleInstallRequestDataCreator
 * reads them.
 */
package moduleinstall.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import app.auth.ObjectUtils;
import com.google.android.gms.common.internal.Preconditions;

import client.api.FeatureProvider;

import moduleinstall.api.ModuleInstallRequest;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class ModuleInstallRequestData extends AbstractSafeParcelable {
   public static final Parcelable.Creator<ModuleInstallRequestData> CREATOR = new ModuleInstallRequestDataCreator();
   /**
    * The set in create uses this ordering, so features it ranks equal are kept only once.
    */
   public static final Comparator COMPARATOR = FeatureComparator.INSTANCE;
   public final List apis;
   public final boolean forceInstall;
   public final String tag;
   public final String callingPackage;

   public ModuleInstallRequestData(List apis, boolean forceInstall, String tag, String callingPackage) {
      // Only the list is required; tag and callingPackage may be null.
      Preconditions.checkNotNull(apis);
      this.apis = apis;
      this.forceInstall = forceInstall;
      this.tag = tag;
      this.callingPackage = callingPackage;
   }

   public static ModuleInstallRequestData fromRequest(ModuleInstallRequest request) {
      // fromRequest always passes forceInstall true.
      return create(request.getApis(), true);
   }

   public static ModuleInstallRequestData create(List apis, boolean forceInstall) {
      // Collects the features of all requested APIs, sorted and without duplicates
      Set features = new TreeSet(COMPARATOR);
      Iterator iterator = apis.iterator();

      while(iterator.hasNext()) {
         FeatureProvider api = (FeatureProvider)iterator.next();
         // Each API may contribute several features. For example, APIs giving {A, B} and {B, C}
         // produce the list [A, B, C] in comparator order.
         Collections.addAll(features, api.getApiFeatures());
      }

      // Copying into a list fixes the sorted order for parceling and for list-based equality.
      ArrayList listFeatures = new ArrayList(features);
      return new ModuleInstallRequestData(listFeatures, forceInstall, (String)null, (String)null);
   }

   public List getApis() {
      return this.apis;
   }

   @Override
   public final boolean equals(Object o) {
      if (o == null) {
         return false;
      } else if (!(o instanceof ModuleInstallRequestData)) {
         return false;
      } else {
         ModuleInstallRequestData other = (ModuleInstallRequestData)o;
         // List equality is order-sensitive, so the sorting in create is what lets two requests
         // for the same APIs given in different orders compare equal.
         return this.forceInstall == other.forceInstall && ObjectUtils.equal(this.apis, other.apis) && ObjectUtils.equal(this.tag, other.tag) && ObjectUtils.equal(this.callingPackage, other.callingPackage);
      }
   }

   @Override
   public final int hashCode() {
      return ObjectUtils.hash(this.forceInstall, this.apis, this.tag, this.callingPackage);
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      int start = SafeParcelWriter.beginObjectHeader(dest);
      // The false arguments mean null values are left out rather than written as null markers, so
      // the creator keeps its null defaults for them.
      SafeParcelWriter.writeTypedList(dest, 1, this.getApis(), false);
      SafeParcelWriter.writeBoolean(dest, 2, this.forceInstall);
      SafeParcelWriter.writeString(dest, 3, this.tag, false);
      SafeParcelWriter.writeString(dest, 4, this.callingPackage, false);
      SafeParcelWriter.finishObjectHeader(dest, start);
   }
}
