/*
 * Extends RouteSectionBase with a list of RouteInfoExtended sections and a route restriction,
 * parcelled after the parent's data. Instances come only from the Parcel constructor through
 * CREATOR.
 */
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class RouteLegDetail extends RouteSectionBase implements Parcelable {
    public List<RouteInfoExtended> sections;
    public RouteSearchOptions.RouteRestriction restriction;
    public static final Parcelable.Creator<RouteLegDetail> CREATOR = new Parcelable.Creator<RouteLegDetail>() {
        @Override
        public final RouteLegDetail createFromParcel(Parcel in) {
            return new RouteLegDetail(in);
        }

        @Override
        public final RouteLegDetail[] newArray(int size) {
            return new RouteLegDetail[size];
        }
    };

    public RouteLegDetail(Parcel parcel) {
        // The parent reads first, matching the super.writeToParcel call that runs before the
        // sections are written. Both sides must keep this order.
        super(parcel);
        this.sections = new ArrayList();
        this.sections = parcel.createTypedArrayList(RouteInfoExtended.CREATOR);
        // readParcelable uses this class loader to resolve the class that writeParcelable
        // recorded. A null restriction round-trips as null.
        this.restriction = (RouteSearchOptions.RouteRestriction) parcel.readParcelable(RouteSearchOptions.RouteRestriction.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeTypedList(this.sections);
        parcel.writeParcelable(this.restriction, flags);
    }
}
