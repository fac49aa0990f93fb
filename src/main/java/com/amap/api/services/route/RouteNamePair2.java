/*
 * Holds a name and a code string, parcelled as two strings in that order. Its only constructor
 * reads them back from a Parcel, so each value survives a round trip unchanged, nulls included.
 */
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

public class RouteNamePair2 implements Parcelable {
    public static final Creator<RouteNamePair2> CREATOR = new Creator<RouteNamePair2>() {
        public RouteNamePair2 createFromParcel(Parcel in) {
            return new RouteNamePair2(in);
        }

        public RouteNamePair2[] newArray(int size) {
            return new RouteNamePair2[size];
        }
    };
    public String name;
    public String code;

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.name);
        parcel.writeString(this.code);
    }

    public RouteNamePair2(Parcel in) {
        this.name = in.readString();
        this.code = in.readString();
    }
}
