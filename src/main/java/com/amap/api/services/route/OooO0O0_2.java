/*
 * Extends RouteSectionBase with two floats, a list of OooO00o_2 entries and a bus query, and
 * parcels them after the base fields. Reading and writing share one fixed order, and each nested
 * OooO00o_2 in turn parcels its own OooO0OO_2 list.
 */
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class OooO0O0_2 extends RouteSectionBase implements Parcelable {
    public float OooO;
    public List OooOO0 = new ArrayList();
    public RouteSearchV2.BusRouteQuery OooOO0O;
    public float OooOO0o;

    public static final Parcelable.Creator<OooO0O0_2> CREATOR = new Parcelable.Creator<OooO0O0_2>() {
        public OooO0O0_2 OooO00o(Parcel p) {
            return new OooO0O0_2(p);
        }

        public OooO0O0_2[] OooO0O0(int i) {
            return new OooO0O0_2[i];
        }

        @Override
        public OooO0O0_2 createFromParcel(Parcel p) {
            return OooO00o(p);
        }

        @Override
        public OooO0O0_2[] newArray(int i) {
            return OooO0O0(i);
        }
    };

    public OooO0O0_2(Parcel e) {
        super(e);
        this.OooO = e.readFloat();
        // Only OooO00o_2 elements can be in OooOO0, since they are recreated with that type's
        // creator.
        this.OooOO0 = e.createTypedArrayList(OooO00o_2.CREATOR);
        // The query type's class loader lets readParcelable resolve the class name that
        // writeParcelable stored in the stream.
        this.OooOO0O = (RouteSearchV2.BusRouteQuery) e.readParcelable(RouteSearchV2.BusRouteQuery.class.getClassLoader());
        this.OooOO0o = e.readFloat();
    }

    @Override
    public void writeToParcel(Parcel e, int flags) {
        super.writeToParcel(e, flags);
        e.writeFloat(this.OooO);
        e.writeTypedList(this.OooOO0);
        e.writeParcelable(this.OooOO0O, flags);
        e.writeFloat(this.OooOO0o);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
