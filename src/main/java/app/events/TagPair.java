/*
 * Parcelable pair of strings written in the SafeParcel format under field ids 1 and 2, with
 * TagPairCreator as CREATOR to rebuild instances from a parcel.
 */
package app.events;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class TagPair extends AbstractSafeParcelable
{
    public static final Parcelable.Creator<TagPair> CREATOR;
    public final String first;
    public final String second;
    
    public TagPair(final String first, final String second) {
        this.first = first;
        this.second = second;
    }
    
    public final String getFirst() {
        return this.first;
    }
    
    public final String getSecond() {
        return this.second;
    }
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        final String first = this.first;
        final int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, first, false);
        // TagPairCreator has to read the same ids, 1 for first and 2 for second, for a round trip
        // to return equal values.
        SafeParcelWriter.writeString(parcel, 2, this.second, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
    
    static {
        CREATOR = new TagPairCreator();
    }
}
