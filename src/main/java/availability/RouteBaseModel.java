/*
 * Unpacks a FeatureInfo from a safe-parcel object. The object header gives the end position, and
 * each field header's id then picks the reader until that position is reached.
 */
package availability;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads a FeatureInfo back in the ids FeatureInfo.writeToParcel writes: 1 name, 2 version code, 3
 * long version. An absent long version stays -1.
 */
public final class RouteBaseModel implements Parcelable.Creator<FeatureInfo> {
  @Override
  public FeatureInfo createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    String name = null;
    int version = 0;
    // These are the values kept when a field is missing: a null name, version 0 and long version
    // -1.
    long versionLong = -1;
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      int fieldId = SafeParcelReader.getFieldId(header);
      if (fieldId == 1) {
        name = SafeParcelReader.createString(parcel, header);
      } else if (fieldId == 2) {
        version = SafeParcelReader.readInt(parcel, header);
      } else if (fieldId == 3) {
        versionLong = SafeParcelReader.readLong(parcel, header);
      } else {
        // Unknown ids are skipped using the size in their header, so parcels with extra fields
        // still read.
        SafeParcelReader.skipUnknownField(parcel, header);
      }
    }
    // Throws unless the read position is exactly at the object's end, which catches a field that
    // overran it.
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new FeatureInfo(name, version, versionLong);
  }

  @Override
  public FeatureInfo[] newArray(int size) {
    return new FeatureInfo[size];
  }
}
