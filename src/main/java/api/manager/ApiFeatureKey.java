/*
 * Immutable value that pairs an ApiKey with a FeatureInfo. ApiManager carries it as the payload of
 * messages 15 and 16 and uses its key to find the client. Equality and hashing cover both fields
 * through ObjectUtils, so instances with equal key and feature are interchangeable as map keys or
 * set entries.
 */
package api.manager;

import app.auth.ObjectUtils;
import availability.FeatureInfo;

public final class ApiFeatureKey {
   public final ApiKey key;
   public final FeatureInfo feature;

   public ApiFeatureKey(ApiKey apikey, FeatureInfo featureinfo, AbstractHolder holder) {
      this.key = apikey;
      this.feature = featureinfo;
   }

   /**
    * Static accessors like these two are what ApiManager's handler uses to read the pair.
    */
   public static FeatureInfo getFeature(ApiFeatureKey x0) {
      return x0.feature;
   }

   public static ApiKey getKey(ApiFeatureKey x0) {
      return x0.key;
   }

   @Override
   public final boolean equals(Object objs) {
      if(objs != null && objs instanceof ApiFeatureKey) {
         ApiFeatureKey af = (ApiFeatureKey)objs;
         if(ObjectUtils.equal(this.key, af.key) && ObjectUtils.equal(this.feature, af.feature)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      return ObjectUtils.hash(this.key, this.feature);
   }

   @Override
   public final String toString() {
      return ObjectUtils.toStringHelper(this).addValue("key", this.key).addValue("feature", this.feature).toString();
   }
}
