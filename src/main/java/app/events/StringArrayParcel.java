package app.events;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.ParcelWriter;
import app.parcel.ParcelableBase;

public final class StringArrayParcel extends ParcelableBase {
    public static final Parcelable.Creator<StringArrayParcel> CREATOR = new StringArrayParcelCreator();
    public final int code;
    public final String[] values;

    /**
     * Keeps the array reference as given, so getValues returns that same array.
     */
    public StringArrayParcel(int i, String[] strArr) {
        this.code = i;
        this.values = strArr;
    }

    public final int getCode() {
        return this.code;
    }

    public final String[] getValues() {
        return this.values;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Field ids 1 and 2 must match StringArrayParcelCreator. Changing either one breaks
        // reading.
        int start = ParcelWriter.beginObject(dest);
        ParcelWriter.writeInt(dest, 1, this.code);
        ParcelWriter.writeStringArray(dest, 2, this.values, false);
        ParcelWriter.finishObject(dest, start);
    }
}
