/*
 * Holds an immutable int code with three strings, name, title and description, and writes them to
 * a Parcel in SafeParcel format as fields 1 to 4. Instances are rebuilt from a parcel through
 * CREATOR.
 */
package app.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class TextInfoParcel extends AbstractSafeParcelable {
    /**
     * CREATOR reads instances back, so it must expect the same field ids as writeToParcel.
     */
    public static final Parcelable.Creator<TextInfoParcel> CREATOR = new ModelSpecCreator();
    public final int code;
    public final String name;
    public final String title;
    public final String description;

    public TextInfoParcel(int code, String name, String title, String description) {
        this.code = code;
        this.name = name;
        this.title = title;
        this.description = description;
    }

    public final int getCode() {
        return this.code;
    }

    public final String getName() {
        return this.name;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getDescription() {
        return this.description;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Each field write has to come between beginObjectHeader and finishObjectHeader, which
        // stores the object's length at the returned start.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.code);
        // With the false flag, a null string writes no field at all, so a reader sees that id as
        // absent and keeps its default.
        SafeParcelWriter.writeString(parcel, 2, this.name, false);
        SafeParcelWriter.writeString(parcel, 3, this.title, false);
        SafeParcelWriter.writeString(parcel, 4, this.description, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
