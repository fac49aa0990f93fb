/*
 * Holds one cost entry of a route: an integer amount, a currency string and a list of DPoint
 * positions, with plain getters and setters and Parcelable support. writeToParcel and the Parcel
 * constructor must keep the same field order, because a Parcel stores values by position, not by
 * name.
 */
package com.amap.api.services.route;

import com.amap.api.location.DPoint;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class RouteCostInfo implements Parcelable {
    public static final Creator<RouteCostInfo> CREATOR = new Creator<RouteCostInfo>() {
        public RouteCostInfo createFromParcel(Parcel in) {
            return new RouteCostInfo(in);
        }

        public RouteCostInfo[] newArray(int size) {
            return new RouteCostInfo[size];
        }
    };
    public int amount;
    public String currency;
    /**
     * Starts empty for objects built with the no-arg constructor. The Parcel constructor replaces
     * it, and a null list written by writeToParcel comes back as null, not as an empty list.
     */
    public List<DPoint> tolls = new ArrayList();

    public RouteCostInfo() {
    }

    public int getAmount() {
        return this.amount;
    }

    public List<DPoint> getTolls() {
        return this.tolls;
    }

    public String getCurrency() {
        return this.currency;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setTolls(List<DPoint> tolls) {
        this.tolls = tolls;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.amount);
        parcel.writeString(this.currency);
        parcel.writeTypedList(this.tolls);
    }

    public RouteCostInfo(Parcel in) {
        this.amount = in.readInt();
        this.currency = in.readString();
        this.tolls = in.createTypedArrayList(DPoint.CREATOR);
    }
}
