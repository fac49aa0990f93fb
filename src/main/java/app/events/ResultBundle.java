/*
 * A parcelable record of five strings and two InferenceOptionsParcel values, written with
 * SafeParcelWriter under field ids 2 through 8. CREATOR is the Parcelable factory that Android
 * uses to rebuild it from a Parcel.
 */
package app.events;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import android.os.Parcel;
import android.os.Parcelable;

public final class ResultBundle extends AbstractSafeParcelable {
    /**
     * Android looks up this static CREATOR field to create instances from a Parcel.
     */
    public static final Parcelable.Creator<ResultBundle> CREATOR = new ExtrasCreator();
    public String label;
    public String description;
    public String category;
    public String source;
    public String locale;
    public InferenceOptionsParcel primary;
    public InferenceOptionsParcel secondary;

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
        // beginObjectHeader returns the header position, and finishObjectHeader needs that
        // position later to record the total size.
        int save = SafeParcelWriter.beginObjectHeader(out);
        // Passing false means a null string writes nothing for that id instead of writing an
        // explicit null.
        SafeParcelWriter.writeString(out, 2, this.label, false);
        SafeParcelWriter.writeString(out, 3, this.description, false);
        SafeParcelWriter.writeString(out, 4, this.category, false);
        SafeParcelWriter.writeString(out, 5, this.source, false);
        SafeParcelWriter.writeString(out, 6, this.locale, false);
        // The same rule applies to both parcelables: a null one is left out of the output, and a
        // non-null one is written with the caller's flags.
        SafeParcelWriter.writeParcelable(out, 7, this.primary, flags, false);
        SafeParcelWriter.writeParcelable(out, 8, this.secondary, flags, false);
        SafeParcelWriter.finishObjectHeader(out, save);
    }
}
