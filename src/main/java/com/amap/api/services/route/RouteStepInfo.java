/*
 * Holds one step of a route as public fields with no accessors: name, code and mode strings, start
 * and end offsets, a DPoint list of points, road name and type, and an integer lanes value.
 * writeToParcel and the Parcel-only constructor walk these nine fields in one fixed order.
 */
package com.amap.api.services.route;

import com.amap.api.location.DPoint;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class RouteStepInfo implements Parcelable {
    public static final Creator<RouteStepInfo> CREATOR = new Creator<RouteStepInfo>() {
        public RouteStepInfo createFromParcel(Parcel in) {
            return new RouteStepInfo(in);
        }

        public RouteStepInfo[] newArray(int size) {
            return new RouteStepInfo[size];
        }
    };
    public String code;
    public float endOffset;
    public int lanes;
    public String mode;
    public String name;
    public List<DPoint> points = new ArrayList();
    public String roadName;
    public String roadType;
    public float startOffset;

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.name);
        parcel.writeString(this.code);
        parcel.writeString(this.mode);
        parcel.writeFloat(this.startOffset);
        parcel.writeFloat(this.endOffset);
        // The point list sits in the middle of the layout. Its size prefix and each DPoint's data
        // must be read fully before roadName, and any mismatch in the DPoint format would shift
        // the strings and lanes that follow.
        parcel.writeTypedList(this.points);
        parcel.writeString(this.roadName);
        parcel.writeString(this.roadType);
        parcel.writeInt(this.lanes);
    }

    public RouteStepInfo(Parcel in) {
        this.name = in.readString();
        this.code = in.readString();
        this.mode = in.readString();
        this.startOffset = in.readFloat();
        this.endOffset = in.readFloat();
        this.points = in.createTypedArrayList(DPoint.CREATOR);
        this.roadName = in.readString();
        this.roadType = in.readString();
        this.lanes = in.readInt();
    }
}
