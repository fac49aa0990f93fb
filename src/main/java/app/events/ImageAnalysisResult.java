package app.events;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.AbstractParcelable;
import parcel.ParcelWriter;

/**
 * Parcelable analysis result. CREATOR rebuilds it from a parcel.
 */
public final class ImageAnalysisResult extends AbstractParcelable {
    public static final Parcelable.Creator<ImageAnalysisResult> CREATOR = new ReportParcelCreator();
    public BoxParcel[] boxes;
    public String formatName;
    public ItemParcel[] items;
    public ModelInfoParcel imageInfo;
    public String message;
    public EntryParcel[] entries;
    public String[] supportedFormats;

    /**
     * Stores the references as given. The arrays are not copied, so later changes made by the
     * caller show through.
     */
    public ImageAnalysisResult(ModelInfoParcel imageInfo, String formatName, String message, BoxParcel[] boxes, EntryParcel[] entries, String[] supportedFormats, ItemParcel[] items) {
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
        // The position returned here must be passed to finishObjectHeader to close the object.
        int header = ParcelWriter.beginObjectHeader(parcel);
        // Field ids 2 to 8 follow the constructor argument order, and id 1 is never written.
        ParcelWriter.writeParcelable(parcel, 2, this.imageInfo, flags, false);
        ParcelWriter.writeString(parcel, 3, this.formatName, false);
        ParcelWriter.writeString(parcel, 4, this.message, false);
        ParcelWriter.writeTypedArray(parcel, 5, this.boxes, flags, false);
        ParcelWriter.writeTypedArray(parcel, 6, this.entries, flags, false);
        ParcelWriter.writeStringArray(parcel, 7, this.supportedFormats, false);
        ParcelWriter.writeTypedArray(parcel, 8, this.items, flags, false);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
