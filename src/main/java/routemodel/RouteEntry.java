/*
 * A parcelable bus-stop record whose four fields are written and read in the same fixed order.
 * Equality and hash use only stationId and name, so two stops with the same id and name but
 * different points or adcodes count as one in sets and maps.
 */
package routemodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.location.DPoint;

import java.util.Objects;

/**
 * A bus stop: id, name, point and adcode. Stops are equal by id and name.
 */
public class RouteEntry implements Parcelable {
    public String stationId;
    public String name;
    public DPoint point;
    public String adcode;

    public RouteEntry() {
    }

    public RouteEntry(Parcel in) {
        this.stationId = in.readString();
        this.name = in.readString();
        // DPoint's class loader is passed so the nested parcelable can be re-created. This must
        // stay the third read to match writeToParcel.
        this.point = in.readParcelable(DPoint.class.getClassLoader());
        this.adcode = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.stationId);
        dest.writeString(this.name);
        dest.writeParcelable(this.point, flags);
        dest.writeString(this.adcode);
    }

    @Override
    public boolean equals(Object obj) {
        // Objects.equals treats two null ids or two null names as equal.
        return this == obj || obj instanceof RouteEntry && Objects.equals(this.stationId, ((RouteEntry) obj).stationId)
                && Objects.equals(this.name, ((RouteEntry) obj).name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.stationId, this.name);
    }

    public static final Creator<RouteEntry> CREATOR = new Creator<RouteEntry>() {
        @Override
        public RouteEntry createFromParcel(Parcel in) {
            return new RouteEntry(in);
        }

        @Override
        public RouteEntry[] newArray(int size) {
            return new RouteEntry[size];
        }
    };
}
