/*
 * Bundles ten string fields into one Parcelable record. Nine come from the constructor, and note
 * is set afterwards through setNote, so note stays null unless it is set before parceling.
 * writeToParcel writes all ten in one fixed order, note last, and the Parcel constructor reads
 * them in that same order. Because every slot is a string, swapping any two lines in either method
 * would silently shift values into the wrong fields.
 */
package app.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

public class StringBundle implements Parcelable {
    public static final Creator<StringBundle> CREATOR = new Creator() {
        @Override
        public final Object createFromParcel(Parcel paramParcel) {
            return fromParcel(paramParcel);
        }

        @Override
        public final Object[] newArray(int paramInt) {
            return newItems(paramInt);
        }

        public static StringBundle fromParcel(Parcel paramParcel) {
            return new StringBundle(paramParcel);
        }

        public static StringBundle[] newItems(int paramInt) {
            return new StringBundle[paramInt];
        }
    };
    
    public String category;
    public String code;
    public String label;
    public String name;
    public String note;
    public String owner;
    public String source;
    public String summary;
    public String target;
    public String type;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parameters map by position to name, label, type, category, code, summary, owner, source and
     * target; note is not among them.
     */
    public StringBundle(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9) {
        this.name = str;
        this.label = str2;
        this.type = str3;
        this.category = str4;
        this.code = str5;
        this.summary = str6;
        this.owner = str7;
        this.source = str8;
        this.target = str9;
    }

    public void setNote(String str) {
        this.note = str;
    }

    public String getCategory() {
        return this.category;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.name);
        parcel.writeString(this.label);
        parcel.writeString(this.type);
        parcel.writeString(this.category);
        parcel.writeString(this.code);
        parcel.writeString(this.summary);
        parcel.writeString(this.owner);
        parcel.writeString(this.source);
        parcel.writeString(this.target);
        // note is written even when null; writeString records the null, so readString returns null
        // on the other side.
        parcel.writeString(this.note);
    }

    public StringBundle(Parcel parcel) {
        this.name = parcel.readString();
        this.label = parcel.readString();
        this.type = parcel.readString();
        this.category = parcel.readString();
        this.code = parcel.readString();
        this.summary = parcel.readString();
        this.owner = parcel.readString();
        this.source = parcel.readString();
        this.target = parcel.readString();
        this.note = parcel.readString();
    }
}
