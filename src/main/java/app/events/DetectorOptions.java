/*
 * Parcelable options for creating a barcode detector, made of an int mode and a boolean enabled
 * flag. writeToParcel stores mode under safe-parcel id 2 and enabled under id 3. IntBoolCreator,
 * set as CREATOR, reads those ids back, so both sides must change together.
 */
package app.events;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import android.os.Parcel;
import android.os.Parcelable;

public final class DetectorOptions extends AbstractSafeParcelable {
    public static final Parcelable.Creator<DetectorOptions> CREATOR = new IntBoolCreator();
    public boolean enabled;
    public int mode;

    public DetectorOptions() {}

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DetectorOptions)) {
            return false;
        }
        final DetectorOptions detectorOptions = (DetectorOptions)o;
        // Two options are equal when both mode and enabled match, and hashCode hashes the same two
        // values so equal objects hash alike.
        return this.mode == detectorOptions.mode && Objects.equal(this.enabled, detectorOptions.enabled);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.mode, this.enabled);
    }

    @Override
    public final void writeToParcel(final Parcel parcel, int beginObjectHeader) {
        // The flags argument is not read. The parameter is reused to hold the header position,
        // which finishObjectHeader needs to write the object's length.
        beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 2, this.mode);
        SafeParcelWriter.writeBoolean(parcel, 3, this.enabled);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }

    public DetectorOptions(final int mode, final boolean enabled) {
        this.mode = mode;
        this.enabled = enabled;
    }
}
