/*
 * Rebuilds a DetectionResult from a Parcel by walking its fields up to the object's end offset and
 * dispatching on each field id. The collected values then go to the DetectionResult constructor in
 * id order. Fields absent from the parcel keep their defaults of 0, false, 0.0 or null. Unknown
 * ids are skipped, so a parcel written with extra fields can still be read.
 */
package app.events;

import android.os.Parcel;
import android.os.Parcelable;
import android.graphics.Point;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads a DetectionResult: ids 2 to 18, in the order writeToParcel writes them. */
public final class DetectionResultCreator implements Parcelable.Creator<DetectionResult> {

  @Override
  public final DetectionResult createFromParcel(Parcel parcel) {
    // validateObjectHeader reads the object header and returns the offset where this object ends;
    // the loop below reads no further than that offset.
    int end = SafeParcelReader.validateObjectHeader(parcel);
    int frameId = 0;
    String label = null;
    String description = null;
    int classId = 0;
    Point[] keyPoints = null;
    WifiRecord bounds = null;
    RectInfo regionInfo = null;
    PhoneRecord colorStats = null;
    LabelCount labelInfo = null;
    StringPair motion = null;
    DoublePairParcel trackerState = null;
    ResultBundle extras = null;
    ImageAnalysisResult geometry = null;
    TextRecord sourceInfo = null;
    byte[] thumbnail = null;
    boolean valid = false;
    double score = 0;
    // Fields may arrive in any order. Each pass reads one header, whose id selects the case and
    // whose size tells the reader how much to consume.
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      // A repeated id overwrites the value read earlier, so the last occurrence wins.
      switch (SafeParcelReader.getFieldId(header)) {
        case 2:
          frameId = SafeParcelReader.readInt(parcel, header);
          break;
        case 3:
          label = SafeParcelReader.createString(parcel, header);
          break;
        case 4:
          description = SafeParcelReader.createString(parcel, header);
          break;
        case 5:
          classId = SafeParcelReader.readInt(parcel, header);
          break;
        case 6:
          // Key points are read as a typed array built with the platform's Point creator.
          keyPoints = SafeParcelReader.createTypedArray(parcel, header, Point.CREATOR);
          break;
        case 7:
          // Ids 7 to 15 are nested objects, each read with the CREATOR of its own class.
          bounds = (WifiRecord) SafeParcelReader.createParcelable(parcel, header, WifiRecord.CREATOR);
          break;
        case 8:
          regionInfo = (RectInfo) SafeParcelReader.createParcelable(parcel, header, RectInfo.CREATOR);
          break;
        case 9:
          colorStats = (PhoneRecord) SafeParcelReader.createParcelable(parcel, header, PhoneRecord.CREATOR);
          break;
        case 10:
          labelInfo = (LabelCount) SafeParcelReader.createParcelable(parcel, header, LabelCount.CREATOR);
          break;
        case 11:
          motion = (StringPair) SafeParcelReader.createParcelable(parcel, header, StringPair.CREATOR);
          break;
        case 12:
          trackerState = (DoublePairParcel) SafeParcelReader.createParcelable(parcel, header, DoublePairParcel.CREATOR);
          break;
        case 13:
          extras = (ResultBundle) SafeParcelReader.createParcelable(parcel, header, ResultBundle.CREATOR);
          break;
        case 14:
          geometry = (ImageAnalysisResult) SafeParcelReader.createParcelable(parcel, header, ImageAnalysisResult.CREATOR);
          break;
        case 15:
          sourceInfo = (TextRecord) SafeParcelReader.createParcelable(parcel, header, TextRecord.CREATOR);
          break;
        case 16:
          thumbnail = SafeParcelReader.createByteArray(parcel, header);
          break;
        case 17:
          valid = SafeParcelReader.readBoolean(parcel, header);
          break;
        case 18:
          score = SafeParcelReader.readDouble(parcel, header);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, header);
      }
    }
    // ensureAtEnd fails if the read position is not exactly at the end offset, so a mismatch
    // between writer and reader surfaces here.
    SafeParcelReader.ensureAtEnd(parcel, end);
    // Arguments follow ids 2 to 18 in order. Adding a field means adding a case above and a
    // constructor parameter in the matching position.
    return new DetectionResult(frameId, label, description, classId, keyPoints, bounds, regionInfo, colorStats, labelInfo, motion, trackerState, extras, geometry, sourceInfo, thumbnail, valid, score);
  }

  @Override
  public final DetectionResult[] newArray(int size) {
    // The platform calls this when reading arrays of this type; every slot starts as null.
    return new DetectionResult[size];
  }
}
