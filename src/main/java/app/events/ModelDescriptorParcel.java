/*
 * Holds a model description in final fields so it can be passed as an Android Parcelable: an info
 * parcel, a name, a description, and arrays of items, boxes, labels and regions. writeToParcel
 * lays the seven values out under field ids 1 to 7 in the SafeParcelWriter format, and CREATOR is
 * the object Android uses to rebuild instances from a Parcel.
 */
package app.events;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ModelDescriptorParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ModelDescriptorParcel> CREATOR = new ModelResponseCreator();
    public final SevenFieldParcel info;
    public final TextInfoParcel[] boxes;
    public final CodeMessageParcel[] items;
    public final String[] labels;
    public final String name;
    public final String description;
    public final StringArrayParcel[] regions;

    /**
     * Parameter order matches the parcel field ids: info 1, name 2, description 3, items 4, boxes
     * 5, labels 6, regions 7. The arrays are stored as given, not copied.
     */
    public ModelDescriptorParcel(SevenFieldParcel sevenFieldParcel, String name, String description, CodeMessageParcel[] codeMessageParcelArr, TextInfoParcel[] textInfoParcelArr, String[] strArr, StringArrayParcel[] stringArrayParcelArr) {
        this.info = sevenFieldParcel;
        this.name = name;
        this.description = description;
        this.items = codeMessageParcelArr;
        this.boxes = textInfoParcelArr;
        this.labels = strArr;
        this.regions = stringArrayParcelArr;
    }

    public final SevenFieldParcel getInfo() {
        return this.info;
    }

    public final String getName() {
        return this.name;
    }

    public final String getDescription() {
        return this.description;
    }

    /**
     * Getters return the stored arrays themselves, so a caller that edits one changes this
     * object's contents.
     */
    public final StringArrayParcel[] getRegions() {
        return this.regions;
    }

    public final TextInfoParcel[] getBoxes() {
        return this.boxes;
    }

    public final CodeMessageParcel[] getItems() {
        return this.items;
    }

    public final String[] getLabels() {
        return this.labels;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginObjectHeader reserves the header and returns its position, and finishObjectHeader
        // fills in the total length, so every write must sit between the two calls. With the
        // trailing false, a null value writes nothing for its id.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeParcelable(parcel, 1, this.info, flags, false);
        SafeParcelWriter.writeString(parcel, 2, this.name, false);
        SafeParcelWriter.writeString(parcel, 3, this.description, false);
        SafeParcelWriter.writeTypedArray(parcel, 4, this.items, flags, false);
        SafeParcelWriter.writeTypedArray(parcel, 5, this.boxes, flags, false);
        SafeParcelWriter.writeStringArray(parcel, 6, this.labels, false);
        SafeParcelWriter.writeTypedArray(parcel, 7, this.regions, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
