/*
 * Adds a list of RouteStepInfo steps to RouteInfoBase. writeToParcel appends steps after the
 * parent's distance, duration and segments, and the Parcel constructor reads them in the same
 * order. That constructor is the only way to build an instance.
 */
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class RouteSectionInfo extends RouteInfoBase implements Parcelable {
    public static final Creator<RouteSectionInfo> CREATOR = new Creator<RouteSectionInfo>() {
        public RouteSectionInfo createFromParcel(Parcel in) {
            return new RouteSectionInfo(in);
        }

        public RouteSectionInfo[] newArray(int size) {
            return new RouteSectionInfo[size];
        }
    };
    public List<RouteStepInfo> steps = new ArrayList();

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeTypedList(this.steps);
    }

    public RouteSectionInfo(Parcel in) {
        super(in);
        this.steps = in.createTypedArrayList(RouteStepInfo.CREATOR);
    }
}
