/*
 * Carries the outcome of an image analysis across an Android Parcel: image info, a format name, a
 * message, and arrays of boxes, entries, supported formats and text items. The constructor stores
 * the given references as they are. writeToParcel writes each field under its own SafeParcel id,
 * from 2 to 8, inside one object header, and CREATOR supplies the reading side.
 */
package app.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ImageAnalysisResult extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ImageAnalysisResult> CREATOR = new ReportParcelCreator();
    public RectInfo[] boxes;
    public String formatName;
    public TextLines[] items;
    public ModelInfoParcel imageInfo;
    public String message;
    public WifiRecord[] entries;
    public String[] supportedFormats;

    public ImageAnalysisResult(ModelInfoParcel imageInfo, String formatName, String message, RectInfo[] boxes, WifiRecord[] entries, String[] supportedFormats, TextLines[] items) {
        this.imageInfo = imageInfo;
        this.formatName = formatName;
        this.message = message;
        this.boxes = boxes;
        this.entries = entries;
        this.supportedFormats = supportedFormats;
        this.items = items;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned header position is passed to finishObjectHeader after the last field, which
        // fills in the object's total length.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        // Ids 2 to 8 are the keys a reader matches fields on. The false flag writes nothing at all
        // for a null field instead of an empty entry.
        SafeParcelWriter.writeParcelable(parcel, 2, this.imageInfo, flags, false);
        SafeParcelWriter.writeString(parcel, 3, this.formatName, false);
        SafeParcelWriter.writeString(parcel, 4, this.message, false);
        SafeParcelWriter.writeTypedArray(parcel, 5, this.boxes, flags, false);
        SafeParcelWriter.writeTypedArray(parcel, 6, this.entries, flags, false);
        SafeParcelWriter.writeStringArray(parcel, 7, this.supportedFormats, false);
        SafeParcelWriter.writeTypedArray(parcel, 8, this.items, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
