/*
 * Summarises one candidate route: distance, time, a label, weight, cost, count, an integer type
 * and a list of RouteDetailInfo items, with a getter and setter for each. Parcelling writes the
 * scalar fields first and the nested item list last. Each RouteDetailInfo then flattens its own
 * strings, numbers and lists in turn, so one createFromParcel call rebuilds a whole summary tree.
 */
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RouteSummary implements Parcelable {
    public static final Creator<RouteSummary> CREATOR = new Creator<RouteSummary>() {
        public RouteSummary createFromParcel(Parcel in) {
            return new RouteSummary(in);
        }

        public RouteSummary[] newArray(int size) {
            return new RouteSummary[size];
        }
    };
    public float cost;
    public int count;
    public float distance;
    /**
     * Left null by the no-arg constructor, so getItems can return null until setItems or the
     * Parcel constructor fills it. A null list round-trips as null.
     */
    public List<RouteDetailInfo> items;
    public String label;
    public long time;
    public int type;
    public float weight;

    public RouteSummary() {
    }

    public float getDistance() {
        return this.distance;
    }

    public long getTime() {
        return this.time;
    }

    public int getType() {
        return this.type;
    }

    public List<RouteDetailInfo> getItems() {
        return this.items;
    }

    public String getLabel() {
        return this.label;
    }

    public float getCost() {
        return this.cost;
    }

    public float getWeight() {
        return this.weight;
    }

    public int getCount() {
        return this.count;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setItems(List<RouteDetailInfo> items) {
        this.items = items;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public void setCost(float cost) {
        this.cost = cost;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Field order here must match the reads below exactly. time is a long and takes eight bytes,
     * while the floats and ints take four, so reading it as an int would misalign every later
     * field.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeFloat(this.distance);
        parcel.writeLong(this.time);
        parcel.writeString(this.label);
        parcel.writeFloat(this.weight);
        parcel.writeFloat(this.cost);
        parcel.writeInt(this.count);
        parcel.writeInt(this.type);
        parcel.writeTypedList(this.items);
    }

    public RouteSummary(Parcel in) {
        this.distance = in.readFloat();
        this.time = in.readLong();
        this.label = in.readString();
        this.weight = in.readFloat();
        this.cost = in.readFloat();
        this.count = in.readInt();
        this.type = in.readInt();
        this.items = in.createTypedArrayList(RouteDetailInfo.CREATOR);
    }
}
