/*
 * Parcelable record of fourteen strings written in the SafeParcel format, with
 * FourteenStringCreator as CREATOR to rebuild it from a parcel. The fields are public and not
 * final, so they can be reassigned after construction, and writeToParcel writes whatever they hold
 * at that moment.
 */
package app.events;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class TextRecord extends AbstractSafeParcelable
{
    public static final Parcelable.Creator<TextRecord> CREATOR;
    public String value1;
    public String value2;
    public String value3;
    public String value4;
    public String value5;
    public String value6;
    public String value7;
    public String value8;
    public String value9;
    public String value10;
    public String value11;
    public String value12;
    public String value13;
    public String value14;
    
    /**
     * Arguments are stored in order, so the nth argument becomes valueN with no checks; null is
     * accepted for any of them.
     */
    public TextRecord(final String value1, final String value2, final String value3, final String value4, final String value5, final String value6, final String value7, final String value8, final String value9, final String value10, final String value11, final String value12, final String value13, final String value14) {
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
        this.value5 = value5;
        this.value6 = value6;
        this.value7 = value7;
        this.value8 = value8;
        this.value9 = value9;
        this.value10 = value10;
        this.value11 = value11;
        this.value12 = value12;
        this.value13 = value13;
        this.value14 = value14;
    }
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        // The header is opened before any field and closed after the last one so that the object's
        // total length can be filled in.
        final int header = SafeParcelWriter.beginObjectHeader(parcel);
        // With writeNull false, a null field is left out of the parcel, so FourteenStringCreator
        // sees no entry for its id.
        SafeParcelWriter.writeString(parcel, 2, this.value1, false);
        SafeParcelWriter.writeString(parcel, 3, this.value2, false);
        SafeParcelWriter.writeString(parcel, 4, this.value3, false);
        SafeParcelWriter.writeString(parcel, 5, this.value4, false);
        SafeParcelWriter.writeString(parcel, 6, this.value5, false);
        SafeParcelWriter.writeString(parcel, 7, this.value6, false);
        SafeParcelWriter.writeString(parcel, 8, this.value7, false);
        SafeParcelWriter.writeString(parcel, 9, this.value8, false);
        SafeParcelWriter.writeString(parcel, 10, this.value9, false);
        SafeParcelWriter.writeString(parcel, 11, this.value10, false);
        SafeParcelWriter.writeString(parcel, 12, this.value11, false);
        SafeParcelWriter.writeString(parcel, 13, this.value12, false);
        SafeParcelWriter.writeString(parcel, 14, this.value13, false);
        // FourteenStringCreator must read the same ids in this mapping, or values end up in the
        // wrong fields.
        SafeParcelWriter.writeString(parcel, 15, this.value14, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
    
    static {
        CREATOR = new FourteenStringCreator();
    }
}
