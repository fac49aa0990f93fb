/*
 * Describes one road link with origin and destination points, start and end offsets, and road name
 * and type. Its only constructor reads these values from a Parcel.
 */
package com.amap.api.services.route;

import com.amap.api.location.DPoint;

import android.os.Parcel;
import android.os.Parcelable;

public class RouteLinkDetail implements Parcelable {
    public static final Creator<RouteLinkDetail> CREATOR = new Creator<RouteLinkDetail>() {
        public RouteLinkDetail createFromParcel(Parcel in) {
            return new RouteLinkDetail(in);
        }

        public RouteLinkDetail[] newArray(int size) {
            return new RouteLinkDetail[size];
        }
    };
    public DPoint destination;
    public float endOffset;
    public DPoint origin;
    public String roadName;
    public String roadType;
    public float startOffset;

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // Each DPoint goes through writeParcelable, which stores the class name before the data so
        // readParcelable can rebuild it. When a point is null, it stores a null marker instead.
        parcel.writeParcelable(this.origin, flags);
        parcel.writeParcelable(this.destination, flags);
        parcel.writeFloat(this.startOffset);
        parcel.writeFloat(this.endOffset);
        parcel.writeString(this.roadName);
        parcel.writeString(this.roadType);
    }

    public RouteLinkDetail(Parcel in) {
        // Reads must follow the write order: origin, destination, the two offsets, then the two
        // strings.
        this.origin = (DPoint) in.readParcelable(DPoint.class.getClassLoader());
        this.destination = (DPoint) in.readParcelable(DPoint.class.getClassLoader());
        this.startOffset = in.readFloat();
        this.endOffset = in.readFloat();
        this.roadName = in.readString();
        this.roadType = in.readString();
    }
}
