package app.events;

import android.os.Parcel;
import android.os.Parcelable;
import parcel.ParcelWriter;
import parcel.ParcelableBase;

public final class StringPair extends ParcelableBase
{
    public static final Parcelable.Creator<StringPair> CREATOR;
    public String first;
    public String second;
    
    public StringPair(final String first, final String second) {
        this.first = first;
        this.second = second;
    }
    
    /**
     * Both strings are written under field ids 2 and 3. finishObject needs the position that
     * beginObject returned, so every field write must stay between the two calls.
     */
    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        final int headerPosition = ParcelWriter.beginObject(parcel);
        ParcelWriter.writeString(parcel, 2, this.first, false);
        ParcelWriter.writeString(parcel, 3, this.second, false);
        ParcelWriter.finishObject(parcel, headerPosition);
    }
    
    static {
        CREATOR = new TwoStringCreator();
    }
}
