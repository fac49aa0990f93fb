/*
 * Holds two strings for Parcel transfer. An instance is either built empty and filled through
 * setFirst and setSecond, or rebuilt from a Parcel. first is written before second and read back
 * in that order, and CREATOR maps unparceling to the Parcel constructor.
 */
package app.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringPair implements Parcelable {
    public static final Creator<StringPair> CREATOR = new Creator() {
        @Override
        public final Object createFromParcel(Parcel paramParcel) {
            return fromParcel(paramParcel);
        }

        @Override
        public final Object[] newArray(int paramInt) {
            return new StringPair[paramInt];
        }

        public static StringPair fromParcel(Parcel paramParcel) {
            return new StringPair(paramParcel);
        }
    };
    
    public String first;
    public String second;

    /**
     * Both fields start null until the setters run, and a null is parceled and restored as null.
     */
    public StringPair() {}

    @Override
    public final int describeContents() {
        return 0;
    }

    public final void setFirst(String str) {
        this.first = str;
    }

    public final void setSecond(String str) {
        this.second = str;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.first);
        parcel.writeString(this.second);
    }

    public StringPair(Parcel parcel) {
        this.first = parcel.readString();
        this.second = parcel.readString();
    }
}
