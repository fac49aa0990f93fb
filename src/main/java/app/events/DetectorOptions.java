package app.events;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable detector settings. writeToParcel and IntBoolCreator must agree on ids 2 and 3 and
 * their types.
 */
public final class DetectorOptions extends o00OO0o0.Oooo0_2 {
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
        // equals and hashCode both use mode and enabled, so change them together.
        return this.mode == detectorOptions.mode && o00OO0OO.o000oOoO_2.OooO00o(this.enabled, detectorOptions.enabled);
    }

    @Override
    public final int hashCode() {
        return o00OO0OO.o000oOoO_2.OooO0O0(this.mode, this.enabled);
    }

    @Override
    public final void writeToParcel(final Parcel parcel, int beginObjectHeader) {
        // The flags argument is not used. The parameter is reused to hold the object header.
        beginObjectHeader = o00OO0o0.o0OoOo0_2.OooO00o(parcel);
        o00OO0o0.o0OoOo0_2.OooOO0(parcel, 2, this.mode);
        o00OO0o0.o0OoOo0_2.OooO0OO(parcel, 3, this.enabled);
        o00OO0o0.o0OoOo0_2.OooO0O0(parcel, beginObjectHeader);
    }

    public DetectorOptions(final int mode, final boolean enabled) {
        this.mode = mode;
        this.enabled = enabled;
    }
}
