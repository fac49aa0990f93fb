/*
 * Holds a feature name with an int and a long version, and getVersion decides which of the two
 * counts. Equality, hashing, toString and the parcel output all go through getName and getVersion,
 * so two instances whose stored fields differ can still compare equal when their effective
 * versions match.
 */
package availability;

import android.os.Parcel;
import android.os.Parcelable;

import app.auth.ObjectUtils;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** Holds the name and version of a feature. */
public class FeatureInfo extends AbstractSafeParcelable {
  public final String name;
  public final int versionCode;
  public final long versionLong;

  public static final Parcelable.Creator<FeatureInfo> CREATOR = new RouteBaseModel();

  /**
   * Sets versionCode to -1, so getVersion returns the long version, unless that long is itself -1.
   */
  public FeatureInfo(String name, long version) {
    this.name = name;
    this.versionLong = version;
    this.versionCode = -1;
  }

  /**
   * Keeps both versions as given; the int counts only when version2 is -1.
   */
  public FeatureInfo(String name, int version, long version2) {
    this.name = name;
    this.versionCode = version;
    this.versionLong = version2;
  }

  /**
   * Getter for the module name.
   *
   * @return String of module name.
   */
  public String getName() {
    return name;
  }

  /**
   * Gives the version of the feature.
   *
   * @return The long version, or the int version code when the long version is -1.
   */
  public long getVersion() {
    // Example: new FeatureInfo("a", 7, -1L) yields 7, and new FeatureInfo("a", 5L) yields 5.
    return (versionLong == -1) ? versionCode : versionLong;
  }

  @Override
  public final boolean equals(Object other) {
    if (other instanceof FeatureInfo) {
      FeatureInfo info = (FeatureInfo) other;

      // Two names match when both are null or when they are equal strings; after that only the
      // effective versions are compared, so ("a", 5L) equals ("a", 5, -1L).
      if ((getName() != null && getName().equals(info.getName()))
          || (getName() == null && info.getName() == null)) {
        if (getVersion() == info.getVersion()) {
          return true;
        }
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Hashes the effective version rather than the raw fields, which keeps it consistent with
    // equals.
    return ObjectUtils.hash(getName(), getVersion());
  }

  @Override
  public final String toString() {
    ObjectUtils.ToStringHelper toStringHelper = ObjectUtils.toStringHelper(this);
    toStringHelper.addValue("name", getName());
    toStringHelper.addValue("version", getVersion());
    return toStringHelper.toString();
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    int outVal = SafeParcelWriter.beginObjectHeader(dest);
    SafeParcelWriter.writeString(dest, 1, getName(), false);
    SafeParcelWriter.writeInt(dest, 2, versionCode);
    // Field 3 holds the effective version, not the raw versionLong, so an instance built with int
    // 7 and long -1 writes 7 here as well as in field 2.
    SafeParcelWriter.writeLong(dest, 3, getVersion());
    SafeParcelWriter.finishObjectHeader(dest, outVal);
  }
}
