/*
 * Immutable Parcelable pairing an int index with a boolean flag. They are written as SafeParcel
 * fields 1 and 2, and IndexedFlagParcelCreator is the registered CREATOR.
 */
package app.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class IndexedFlagParcel extends AbstractSafeParcelable {

    public static final Parcelable.Creator<IndexedFlagParcel> CREATOR = new IndexedFlagParcelCreator();

    public final int index;

    public final boolean enabled;

    public IndexedFlagParcel(
            int i,
            boolean z) {
        this.index = i;
        this.enabled = z;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int i2 = this.index;
        // The start position is kept so finishObjectHeader can patch the total length after both
        // fields are written.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, i2);
        SafeParcelWriter.writeBoolean(parcel, 2, this.enabled);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
