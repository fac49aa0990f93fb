/*
 * Extends RouteSectionBase with a float, a list of OooOOO0_2 entries and a drive query, and
 * parcels them after the base fields in one fixed order. Each item in the list parcels its own
 * list of OooOOOO_2, giving a three-level nesting.
 */
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class OooOOO_2 extends RouteSectionBase implements Parcelable {

    public float OooO;
    public List OooOO0;
    public RouteSearchV2.DriveRouteQuery OooOO0O;

    public static final Parcelable.Creator<OooOOO_2> CREATOR = new Parcelable.Creator<OooOOO_2>() {
        public OooOOO_2 OooO00o(Parcel p) {
            return new OooOOO_2(p);
        }

        public OooOOO_2[] OooO0O0(int i) {
            return new OooOOO_2[i];
        }

        @Override
        public OooOOO_2 createFromParcel(Parcel p) {
            return OooO00o(p);
        }

        @Override
        public OooOOO_2[] newArray(int i) {
            return OooO0O0(i);
        }
    };

    public OooOOO_2() {
        // Only this constructor creates an empty list; the Parcel constructor takes whatever list
        // createTypedArrayList builds.
        this.OooOO0 = new ArrayList();
    }

    public OooOOO_2(Parcel e) {
        super(e);
        this.OooO = e.readFloat();
        // OooOOO0_2.CREATOR rebuilds the elements, so OooOO0 must only hold OooOOO0_2 objects.
        this.OooOO0 = e.createTypedArrayList(OooOOO0_2.CREATOR);
        this.OooOO0O = (RouteSearchV2.DriveRouteQuery) e.readParcelable(RouteSearchV2.DriveRouteQuery.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel e, int flags) {
        super.writeToParcel(e, flags);
        e.writeFloat(this.OooO);
        e.writeTypedList(this.OooOO0);
        e.writeParcelable(this.OooOO0O, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List OooO0OO() {
        return OooOO0;
    }

    public void OooO0o0(List transits) {
        this.OooOO0 = transits;
    }

    /**
     * Stores into OooO, the float parcelled right after the base fields.
     */
    public void OooO0oO(float cost) {
        this.OooO = cost;
    }

    public void OooO0Oo(RouteSearchV2.DriveRouteQuery in) {
        this.OooOO0O = in;
    }
}
