/*
 * Holds the common part of a route piece: a float distance, a long duration and a list of DPoint
 * segments, parcelled in that order. Subclasses extend the parcel format by calling super first on
 * both write and read, so this layout is the prefix of theirs.
 */
package com.amap.api.services.route;

import com.amap.api.location.DPoint;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class RouteInfoBase implements Parcelable {
    public static final Creator<RouteInfoBase> CREATOR = new Creator<RouteInfoBase>() {
        public RouteInfoBase createFromParcel(Parcel in) {
            return new RouteInfoBase(in);
        }

        public RouteInfoBase[] newArray(int size) {
            return new RouteInfoBase[size];
        }
    };
    public float distance;
    public long duration;
    /**
     * Empty by default. The Parcel constructor replaces it with the unparcelled list, which is
     * null if null was written.
     */
    public List<DPoint> segments = new ArrayList();

    public RouteInfoBase() {
    }

    public float getDistance() {
        return this.distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public List<DPoint> getSegments() {
        return this.segments;
    }

    public void setSegments(List<DPoint> segments) {
        this.segments = segments;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeFloat(this.distance);
        parcel.writeLong(this.duration);
        parcel.writeTypedList(this.segments);
    }

    public RouteInfoBase(Parcel in) {
        this.distance = in.readFloat();
        this.duration = in.readLong();
        this.segments = in.createTypedArrayList(DPoint.CREATOR);
    }
}
