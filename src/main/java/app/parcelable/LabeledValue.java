/*
 * Parcels a label, a count and a text for Android transfer. writeToParcel writes a string, an int
 * and a string, and the Parcel constructor reads them in the same sequence, so any added field
 * must go at the same position in both. CREATOR turns a Parcel into an instance through that
 * constructor and builds arrays of the asked size.
 */
package app.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

public class LabeledValue implements Parcelable {
    public static final Creator<LabeledValue> CREATOR = new Creator() {
        @Override
        public final Object createFromParcel(Parcel paramParcel) {
            return fromParcel(paramParcel);
        }

        @Override
        public final Object[] newArray(int paramInt) {
            return newItems(paramInt);
        }

        public static LabeledValue fromParcel(Parcel paramParcel) {
            return new LabeledValue(paramParcel);
        }

        public static LabeledValue[] newItems(int paramInt) {
            return new LabeledValue[paramInt];
        }
    };
    
    public int count;
    public String label;
    public String text;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Argument order is label, count, text, which is also the parcel order.
     */
    public LabeledValue(String str, int countParam, String textParam) {
        this.label = str;
        this.count = countParam;
        this.text = textParam;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.label);
        parcel.writeInt(this.count);
        parcel.writeString(this.text);
    }

    public LabeledValue(Parcel parcel) {
        this.label = parcel.readString();
        this.count = parcel.readInt();
        this.text = parcel.readString();
    }
}
