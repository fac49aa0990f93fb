/*
 * Adds a list of RouteStepInfo extras to RouteInfoBase and appends it after the parent's parcel
 * data. The only constructor takes a Parcel.
 */
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class RouteInfoExtended extends RouteInfoBase implements Parcelable {
    public static final Creator<RouteInfoExtended> CREATOR = new Creator<RouteInfoExtended>() {
        public RouteInfoExtended createFromParcel(Parcel in) {
            return new RouteInfoExtended(in);
        }

        public RouteInfoExtended[] newArray(int size) {
            return new RouteInfoExtended[size];
        }
    };
    public List<RouteStepInfo> extras = new ArrayList();

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // The parent's fields go first because the constructor calls super(in) before reading
        // extras. Reversing either side would misread both.
        super.writeToParcel(parcel, flags);
        parcel.writeTypedList(this.extras);
    }

    public RouteInfoExtended(Parcel in) {
        super(in);
        this.extras = in.createTypedArrayList(RouteStepInfo.CREATOR);
    }
}
