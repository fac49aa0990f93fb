/*
 * Parcels a span made of a title, a start and an end DPoint, and a label. The strings go through
 * writeString and readString, while the two points go through writeValue and readValue, which tag
 * each value with its type so the reader can rebuild it. Write and read order must stay title,
 * start, end, label.
 */
package app.parcelable;

import android.os.Parcel;
import android.os.Parcelable;
import com.amap.api.location.DPoint;

public class Span implements Parcelable {
    public static final Creator<Span> CREATOR = new Creator() {
        @Override
        public final Object createFromParcel(Parcel paramParcel) {
            return fromParcel(paramParcel);
        }

        @Override
        public final Object[] newArray(int paramInt) {
            return new Span[paramInt];
        }

        public static Span fromParcel(Parcel paramParcel) {
            return new Span(paramParcel);
        }
    };
    
    public DPoint end;
    public String label;
    public DPoint start;
    public String title;

    @Override
    public int describeContents() {
        return 0;
    }

    public Span(String str, DPoint node, DPoint node2, String str1) {
        this.title = str;
        this.start = node;
        this.end = node2;
        this.label = str1;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.title);
        parcel.writeValue(this.start);
        parcel.writeValue(this.end);
        parcel.writeString(this.label);
    }

    public Span(Parcel parcel) {
        this.title = parcel.readString();
        // DPoint's class loader lets readValue find the point class; the cast expects this slot to
        // hold a DPoint or null.
        this.start = (DPoint) parcel.readValue(DPoint.class.getClassLoader());
        this.end = (DPoint) parcel.readValue(DPoint.class.getClassLoader());
        this.label = parcel.readString();
    }
}
