/*
 * Holds a status string and a float length, parcelled in that order and rebuilt only through the
 * Parcel constructor. A change to one side of the pair needs the same change on the other.
 */
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

public class RouteTrafficItem implements Parcelable {
    public static final Creator<RouteTrafficItem> CREATOR = new Creator<RouteTrafficItem>() {
        public RouteTrafficItem createFromParcel(Parcel in) {
            return new RouteTrafficItem(in);
        }

        public RouteTrafficItem[] newArray(int size) {
            return new RouteTrafficItem[size];
        }
    };
    public String status;
    public float length;

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.status);
        parcel.writeFloat(this.length);
    }

    public RouteTrafficItem(Parcel in) {
        this.status = in.readString();
        this.length = in.readFloat();
    }
}
