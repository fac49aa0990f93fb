/*
 * Groups a route result: a start and end DPoint, a list of RouteSummary items and a
 * TruckRouteQuery tag, with setters and Parcelable support. Only items, start and end are
 * parcelled, so tag is null on a copy rebuilt from a Parcel.
 */
package com.amap.api.services.route;

import com.amap.api.location.DPoint;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RouteSegment2 implements Parcelable {
    public static final Creator<RouteSegment2> CREATOR = new Creator<RouteSegment2>() {
        public RouteSegment2 createFromParcel(Parcel in) {
            return new RouteSegment2(in);
        }

        public RouteSegment2[] newArray(int size) {
            return new RouteSegment2[size];
        }
    };
    public DPoint end;
    /**
     * Null until set or unparcelled. getItems returns the stored list itself, so changes a caller
     * makes to it show in this object.
     */
    public List<RouteSummary> items;
    public RouteSearchClient.TruckRouteQuery tag;
    public DPoint start;

    public RouteSegment2() {
    }

    public List<RouteSummary> getItems() {
        return this.items;
    }

    public void setItems(List<RouteSummary> items) {
        this.items = items;
    }

    public void setStart(DPoint start) {
        this.start = start;
    }

    public void setEnd(DPoint end) {
        this.end = end;
    }

    public void setTag(RouteSearchClient.TruckRouteQuery tag) {
        this.tag = tag;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // Items go first, then start and end, matching the reads in the Parcel constructor.
        parcel.writeTypedList(this.items);
        parcel.writeParcelable(this.start, flags);
        parcel.writeParcelable(this.end, flags);
    }

    public RouteSegment2(Parcel in) {
        this.items = in.createTypedArrayList(RouteSummary.CREATOR);
        this.start = (DPoint) in.readParcelable(DPoint.class.getClassLoader());
        this.end = (DPoint) in.readParcelable(DPoint.class.getClassLoader());
    }
}
