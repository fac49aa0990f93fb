package app.events;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable payload holding five strings and two InferenceOptionsParcel values. Android finds the
 * reader through the public static CREATOR field, so that field must keep its name.
 */
public final class ResultBundle extends parcel.ParcelableBase {
    public static final Parcelable.Creator<ResultBundle> CREATOR = new ExtrasCreator();
    public String label;
    public String description;
    public String category;
    public String source;
    public String locale;
    public InferenceOptionsParcel primary;
    public InferenceOptionsParcel secondary;

    /**
     * Stores each argument as the given reference, with no copying or checks.
     */
    public ResultBundle(String label, String description, String category, String source, String locale,
                        InferenceOptionsParcel primary, InferenceOptionsParcel secondary) {
        this.label = label;
        this.description = description;
        this.category = category;
        this.source = source;
        this.locale = locale;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The value from beginHeader is needed again by finishHeader, so every field write must
        // sit between the two calls.
        int save = parcel.ParcelWriter.beginHeader(out);
        // Each field is written under its own id, 2 through 8. Ids must stay unique and unchanged
        // so the reader can match them.
        parcel.ParcelWriter.writeString(out, 2, this.label, false);
        parcel.ParcelWriter.writeString(out, 3, this.description, false);
        parcel.ParcelWriter.writeString(out, 4, this.category, false);
        parcel.ParcelWriter.writeString(out, 5, this.source, false);
        parcel.ParcelWriter.writeString(out, 6, this.locale, false);
        parcel.ParcelWriter.writeParcelable(out, 7, this.primary, flags, false);
        parcel.ParcelWriter.writeParcelable(out, 8, this.secondary, flags, false);
        parcel.ParcelWriter.finishHeader(out, save);
    }
}
