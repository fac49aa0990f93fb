/*
 * Carries a flag, a title, a priority number and a description across Android Parcel boundaries.
 * writeToParcel emits the four fields in one fixed order and the Parcel constructor reads them
 * back in that same order. CREATOR sends unparceling to that constructor and builds plain typed
 * arrays on request.
 */
package app.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

public class FlaggedRecord implements Parcelable {
    public static final Creator<FlaggedRecord> CREATOR = new Creator() {
        @Override
        public final Object createFromParcel(Parcel paramParcel) {
            return fromParcel(paramParcel);
        }

        @Override
        public final Object[] newArray(int paramInt) {
            return newItems(paramInt);
        }

        public static FlaggedRecord fromParcel(Parcel paramParcel) {
            return new FlaggedRecord(paramParcel);
        }

        public static FlaggedRecord[] newItems(int paramInt) {
            return new FlaggedRecord[paramInt];
        }
    };
    
    public String description;
    public boolean enabled;
    public int priority;
    public String title;

    @Override
    public int describeContents() {
        return 0;
    }

    public FlaggedRecord(boolean flag, String str, int i, String str2) {
        this.enabled = flag;
        this.title = str;
        this.priority = i;
        this.description = str2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The flag is wrapped in a one-element boolean array, so the reader must supply an array
        // of exactly length one to receive it.
        parcel.writeBooleanArray(new boolean[]{this.enabled});
        parcel.writeString(this.title);
        parcel.writeInt(this.priority);
        parcel.writeString(this.description);
    }

    public FlaggedRecord(Parcel parcel) {
        // Length one matches the single element written above; readBooleanArray fills this
        // caller-supplied array.
        boolean[] flags = new boolean[1];
        parcel.readBooleanArray(flags);
        this.enabled = flags[0];
        this.title = parcel.readString();
        this.priority = parcel.readInt();
        this.description = parcel.readString();
    }
}
