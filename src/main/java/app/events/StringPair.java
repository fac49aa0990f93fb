/*
 * Safe-parcelable holder for two strings, written as field ids 2 and 3 between an object header
 * and its closing length. Decoding goes through CREATOR, a TwoStringCreator.
 */
package app.events;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class StringPair extends AbstractSafeParcelable
{
    public static final Parcelable.Creator<StringPair> CREATOR;
    public String first;
    public String second;
    
    public StringPair(final String first, final String second) {
        this.first = first;
        this.second = second;
    }
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        // The header's position is kept so that finishObjectHeader can fill in the object's length
        // after the fields are written.
        final int headerPosition = SafeParcelWriter.beginObjectHeader(parcel);
        // With false as the last argument, a null string is left out of the parcel instead of
        // being written as null.
        SafeParcelWriter.writeString(parcel, 2, this.first, false);
        SafeParcelWriter.writeString(parcel, 3, this.second, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
    
    static {
        CREATOR = new TwoStringCreator();
    }
}
