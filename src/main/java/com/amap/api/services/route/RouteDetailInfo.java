/*
 * Describes one detailed step or leg of a route result: text fields such as title, city, mode,
 * instruction and action, float totals for distance, time, toll cost and traffic length, and three
 * nested lists of DPoint points, RouteBusLine links and RouteCostInfo costs. Getters and setters
 * expose each field directly. writeToParcel and the Parcel constructor flatten and rebuild all
 * thirteen fields in one fixed order, and each nested list is handed to its element type's own
 * CREATOR.
 */
package com.amap.api.services.route;

import com.amap.api.location.DPoint;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RouteDetailInfo implements Parcelable {
    public static final Creator<RouteDetailInfo> CREATOR = new Creator<RouteDetailInfo>() {
        public RouteDetailInfo createFromParcel(Parcel in) {
            return new RouteDetailInfo(in);
        }

        public RouteDetailInfo[] newArray(int size) {
            return new RouteDetailInfo[size];
        }
    };
    public String action;
    public String city;
    /**
     * costs, links and polyline are left null by the no-arg constructor, so getCosts, getLinks and
     * getPolyline can return null until a setter or the Parcel constructor fills them.
     */
    public List<RouteCostInfo> costs;
    public String instruction;
    public List<RouteBusLine> links;
    public String mode;
    public List<DPoint> polyline;
    public String title;
    public float tollCost;
    public String tollRoad;
    public float totalDistance;
    public float totalTime;
    public float trafficLength;

    public RouteDetailInfo() {
    }

    public String getInstruction() {
        return this.instruction;
    }

    public String getAction() {
        return this.action;
    }

    public float getTotalTime() {
        return this.totalTime;
    }

    public float getTrafficLength() {
        return this.trafficLength;
    }

    public String getTitle() {
        return this.title;
    }

    public String getCity() {
        return this.city;
    }

    public List<DPoint> getPolyline() {
        return this.polyline;
    }

    public String getMode() {
        return this.mode;
    }

    public List<RouteBusLine> getLinks() {
        return this.links;
    }

    public List<RouteCostInfo> getCosts() {
        return this.costs;
    }

    public String getTollRoad() {
        return this.tollRoad;
    }

    public float getTollCost() {
        return this.tollCost;
    }

    public float getTotalDistance() {
        return this.totalDistance;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setInstruction(String instruction) {
        this.instruction = instruction;
    }

    public void setTotalTime(float totalTime) {
        this.totalTime = totalTime;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTrafficLength(float trafficLength) {
        this.trafficLength = trafficLength;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setPolyline(List<DPoint> polyline) {
        this.polyline = polyline;
    }

    public void setCosts(List<RouteCostInfo> costs) {
        this.costs = costs;
    }

    public void setLinks(List<RouteBusLine> links) {
        this.links = links;
    }

    public void setTollCost(float tollCost) {
        this.tollCost = tollCost;
    }

    public void setTotalDistance(float totalDistance) {
        this.totalDistance = totalDistance;
    }

    public void setTollRoad(String tollRoad) {
        this.tollRoad = tollRoad;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in the exact order the Parcel constructor reads them. Parcel keeps no field
     * names, so adding, removing or reordering a write here without the same change below shifts
     * every later read. For example, swapping totalTime and tollCost on one side only would
     * silently exchange their values.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.title);
        parcel.writeString(this.city);
        parcel.writeString(this.mode);
        parcel.writeFloat(this.totalDistance);
        parcel.writeFloat(this.totalTime);
        parcel.writeFloat(this.tollCost);
        parcel.writeString(this.tollRoad);
        parcel.writeFloat(this.trafficLength);
        // writeTypedList records the list size, or -1 for null, and then writes each DPoint
        // through its own writeToParcel, so the element types must also read exactly what they
        // write.
        parcel.writeTypedList(this.polyline);
        parcel.writeString(this.instruction);
        parcel.writeString(this.action);
        parcel.writeTypedList(this.links);
        parcel.writeTypedList(this.costs);
    }

    public RouteDetailInfo(Parcel in) {
        this.title = in.readString();
        this.city = in.readString();
        this.mode = in.readString();
        this.totalDistance = in.readFloat();
        this.totalTime = in.readFloat();
        this.tollCost = in.readFloat();
        this.tollRoad = in.readString();
        this.trafficLength = in.readFloat();
        this.polyline = in.createTypedArrayList(DPoint.CREATOR);
        this.instruction = in.readString();
        this.action = in.readString();
        // RouteBusLine.CREATOR must consume exactly what RouteBusLine wrote. costs are read right
        // after it and would otherwise start at the wrong offset.
        this.links = in.createTypedArrayList(RouteBusLine.CREATOR);
        this.costs = in.createTypedArrayList(RouteCostInfo.CREATOR);
    }
}
