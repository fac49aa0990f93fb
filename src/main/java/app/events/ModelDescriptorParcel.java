package app.events;

import android.os.Parcel;
import android.os.Parcelable;
import o00OO0o0.o0OoOo0_2;

/**
 * Parcelable with seven fields written under ids 1 to 7. ModelResponseCreator has to read the same
 * ids and types for a round trip.
 */
public final class ModelDescriptorParcel extends o00OO0o0.Oooo0_2 {
    public static final Parcelable.Creator<ModelDescriptorParcel> CREATOR = new ModelResponseCreator();
    public final SevenFieldParcel info;
    public final TextInfoParcel[] boxes;
    public final CodeMessageParcel[] items;
    public final String[] labels;
    public final String name;
    public final String description;
    public final StringArrayParcel[] regions;

    /**
     * The arrays are stored as passed, not copied, and the getters return the same references.
     * Changing an array elsewhere changes this object.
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
        int headerStart = o0OoOo0_2.OooO00o(parcel);
        o0OoOo0_2.OooOOO0(parcel, 1, this.info, flags, false);
        o0OoOo0_2.OooOOO(parcel, 2, this.name, false);
        o0OoOo0_2.OooOOO(parcel, 3, this.description, false);
        // Ids 4, 5 and 7 hold arrays of parcelables and take the write flags. Id 6 is a plain
        // string array.
        o0OoOo0_2.OooOOo0(parcel, 4, this.items, flags, false);
        o0OoOo0_2.OooOOo0(parcel, 5, this.boxes, flags, false);
        o0OoOo0_2.OooOOOO(parcel, 6, this.labels, false);
        o0OoOo0_2.OooOOo0(parcel, 7, this.regions, flags, false);
        o0OoOo0_2.OooO0O0(parcel, headerStart);
    }
}
