/*
 * One step of a route, with a road name, direction, distance, action text and a DPoint, parceled
 * in declaration order. writeToParcel and the Parcel constructor must keep the same five-field
 * sequence. CREATOR lets Android rebuild steps through that constructor.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.location.DPoint;

public final class RouteStep implements Parcelable {

    public String roadName;
    public String direction;
    public float distance;
    public String action;
    public DPoint point;

    /**
     * The marker byte is ignored; this only forwards to the Parcel constructor.
     */
    public RouteStep(Parcel in, byte marker) {
        this(in);
    }
    
    public final void setAction(String panoId) {
        this.action = panoId;
    }

    public final void setDistance(float distance) {
        this.distance = distance;
    }
    
    public final void setRoadName(String roadname) {
        this.roadName = roadname;
    }

    public final void setPoint(DPoint point) {
        this.point = point;
    }

    public final void setDirection(String direction) {
        this.direction = direction;
    }
    
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.roadName);
        dest.writeString(this.direction);
        dest.writeFloat(this.distance);
        dest.writeString(this.action);
        // writeValue records the DPoint's type with its data, or a null marker, which readValue in
        // the constructor resolves with DPoint's class loader.
        dest.writeValue(this.point);
    }

    public RouteStep() {
    }

    public RouteStep(Parcel in) {
        this.roadName = in.readString();
        this.direction = in.readString();
        this.distance = in.readFloat();
        this.action = in.readString();
        this.point = (DPoint) in.readValue(DPoint.class.getClassLoader());
    }

    public static final Parcelable.Creator<RouteStep> CREATOR = new Parcelable.Creator<RouteStep>() {
        @Override
        public RouteStep createFromParcel(Parcel source) {
            return new RouteStep(source);
        }

        @Override
        public RouteStep[] newArray(int size) {
            return new RouteStep[size];
        }
    };
}
