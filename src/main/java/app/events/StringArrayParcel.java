/*
 * Parcelable that pairs an int code with a string array, serialized under SafeParcel ids 1 and 2
 * and rebuilt by StringArrayParcelCreator.
 */
package app.events;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class StringArrayParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StringArrayParcel> CREATOR = new StringArrayParcelCreator();
    public final int code;
    public final String[] values;

    public StringArrayParcel(int i, String[] strArr) {
        this.code = i;
        // The array is stored by reference, so later changes made through the caller's array show
        // up through getValues.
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
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, this.code);
        // Because the last argument is false, a null array is left out of the parcel, and reading
        // it back yields null.
        SafeParcelWriter.writeStringArray(dest, 2, this.values, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
