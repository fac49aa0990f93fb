/*
 * Carries one detection's data across a Parcel in the SafeParcelable format. The constructor
 * stores all seventeen values in public fields. writeToParcel emits them as numbered fields 2 to
 * 18 inside one object header. CREATOR, a DetectionResultCreator, rebuilds the object on the
 * reading side, so its field ids must stay in step with the ones written here.
 */
package app.events;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class DetectionResult extends AbstractSafeParcelable {

  public static final Parcelable.Creator<DetectionResult> CREATOR = new DetectionResultCreator();

  public int frameId;
  public String label;
  public String description;
  public int classId;
  public Point[] keyPoints;
  public WifiRecord bounds;
  public RectInfo regionInfo;
  public PhoneRecord colorStats;
  public LabelCount labelInfo;
  public StringPair motion;
  public DoublePairParcel trackerState;
  public ResultBundle extras;
  public ImageAnalysisResult geometry;
  public TextRecord sourceInfo;
  public byte[] thumbnail;
  public boolean valid;
  public double score;

  /**
   * Stores each argument as given; the keyPoints and thumbnail arrays are kept by reference, so
   * later changes made by the caller show through in this object.
   */
  public DetectionResult(
    int frameId, String label, String description, int classId, Point[] keyPoints, WifiRecord bounds, RectInfo regionInfo, PhoneRecord colorStats, LabelCount labelInfo, StringPair motion, DoublePairParcel trackerState, ResultBundle extras, ImageAnalysisResult geometry, TextRecord sourceInfo, byte[] thumbnail, boolean valid, double score) {
    this.frameId = frameId;
    this.label = label;
    this.thumbnail = thumbnail;
    this.description = description;
    this.classId = classId;
    this.keyPoints = keyPoints;
    this.valid = valid;
    this.score = score;
    this.bounds = bounds;
    this.regionInfo = regionInfo;
    this.colorStats = colorStats;
    this.labelInfo = labelInfo;
    this.motion = motion;
    this.trackerState = trackerState;
    this.extras = extras;
    this.geometry = geometry;
    this.sourceInfo = sourceInfo;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // beginObjectHeader reserves a header and returns its start position. finishObjectHeader uses
    // that position at the end to fill in the total length, so every field write must sit between
    // the two calls.
    int begin = SafeParcelWriter.beginObjectHeader(dest);
    SafeParcelWriter.writeInt(dest, 2, this.frameId);
    // With writeNull false, a null label, and likewise any null string, array or parcelable below,
    // is simply not written to the parcel.
    SafeParcelWriter.writeString(dest, 3, this.label, false);
    SafeParcelWriter.writeString(dest, 4, this.description, false);
    SafeParcelWriter.writeInt(dest, 5, this.classId);
    SafeParcelWriter.writeTypedArray(dest, 6, this.keyPoints, flags, false);
    SafeParcelWriter.writeParcelable(dest, 7, this.bounds, flags, false);
    SafeParcelWriter.writeParcelable(dest, 8, this.regionInfo, flags, false);
    SafeParcelWriter.writeParcelable(dest, 9, this.colorStats, flags, false);
    SafeParcelWriter.writeParcelable(dest, 10, this.labelInfo, flags, false);
    SafeParcelWriter.writeParcelable(dest, 11, this.motion, flags, false);
    SafeParcelWriter.writeParcelable(dest, 12, this.trackerState, flags, false);
    SafeParcelWriter.writeParcelable(dest, 13, this.extras, flags, false);
    SafeParcelWriter.writeParcelable(dest, 14, this.geometry, flags, false);
    SafeParcelWriter.writeParcelable(dest, 15, this.sourceInfo, flags, false);
    SafeParcelWriter.writeByteArray(dest, 16, this.thumbnail, false);
    // The primitives valid and score are always written, under ids 17 and 18; id 1 is never used
    // by this writer.
    SafeParcelWriter.writeBoolean(dest, 17, this.valid);
    SafeParcelWriter.writeDouble(dest, 18, this.score);
    SafeParcelWriter.finishObjectHeader(dest, begin);
  }
}
