/*
 * Describes one step of a route with origin and destination points, start and end offsets, road
 * name and type, a speed, and the DPoint list of its shape. Its only constructor reads these from
 * a Parcel in the order writeToParcel writes them.
 */
package com.amap.api.services.route;

import com.amap.api.location.DPoint;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class RouteStepDetail implements Parcelable {
    public static final Creator<RouteStepDetail> CREATOR = new Creator<RouteStepDetail>() {
        public RouteStepDetail createFromParcel(Parcel in) {
            return new RouteStepDetail(in);
        }

        public RouteStepDetail[] newArray(int size) {
            return new RouteStepDetail[size];
        }
    };
    public DPoint destination;
    public float endOffset;
    public DPoint origin;
    /**
     * The empty default is always replaced in the Parcel constructor, by null when a null list was
     * written.
     */
    public List<DPoint> points = new ArrayList();
    public String roadName;
    public String roadType;
    public float speed;
    public float startOffset;

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.origin, flags);
        parcel.writeParcelable(this.destination, flags);
        parcel.writeFloat(this.startOffset);
        parcel.writeFloat(this.endOffset);
        parcel.writeString(this.roadName);
        parcel.writeString(this.roadType);
        parcel.writeFloat(this.speed);
        // The point list is written last. A field appended after it needs a matching read after
        // the createTypedArrayList call.
        parcel.writeTypedList(this.points);
    }

    public RouteStepDetail(Parcel in) {
        this.origin = (DPoint) in.readParcelable(DPoint.class.getClassLoader());
        this.destination = (DPoint) in.readParcelable(DPoint.class.getClassLoader());
        this.startOffset = in.readFloat();
        this.endOffset = in.readFloat();
        this.roadName = in.readString();
        this.roadType = in.readString();
        this.speed = in.readFloat();
        this.points = in.createTypedArrayList(DPoint.CREATOR);
    }
}
