/*
 * Holds an immutable configuration made of a version number, two flags and a min/max pair, and
 * writes them to a parcel as SafeParcel fields 1 through 5. VersionRangeCreator reads them back by
 * the same ids. ConfigManager compares version numbers to decide whether a new instance replaces
 * its current config.
 */
package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class VersionRange extends AbstractSafeParcelable {

    public static final Parcelable.Creator<VersionRange> CREATOR = new VersionRangeCreator();

    public final boolean enabled;

    public final boolean verified;

    /**
     * Version number of this configuration; {@link ConfigManager} only replaces its config
     * with one of a higher number.
     */
    public final int version;

    public final int minVersion;

    /**
     * Nothing checks maxVersion against minVersion; the constructor stores whatever pair it is
     * given.
     */
    public final int maxVersion;

    /**
     * Constructs a {@link VersionRange} with the given values.
     */
    public VersionRange(
            int version, boolean enabled, boolean verified, int minVersion, int maxVersion) {
        this.version = version;
        this.enabled = enabled;
        this.verified = verified;
        this.minVersion = minVersion;
        this.maxVersion = maxVersion;
    }

    public int getMinVersion() {
        return minVersion;
    }

    public int getMaxVersion() {
        return maxVersion;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isVerified() {
        return verified;
    }

    public int getVersion() {
        return version;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The id order here must match the reads in VersionRangeCreator: 1 is version, 2 enabled,
        // 3 verified, 4 minVersion and 5 maxVersion.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, getVersion());
        SafeParcelWriter.writeBoolean(parcel, 2, isEnabled());
        SafeParcelWriter.writeBoolean(parcel, 3, isVerified());
        SafeParcelWriter.writeInt(parcel, 4, getMinVersion());
        SafeParcelWriter.writeInt(parcel, 5, getMaxVersion());
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
