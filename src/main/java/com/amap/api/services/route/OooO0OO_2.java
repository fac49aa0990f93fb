/*
 * Groups a RouteOrigin, a list of oo000o_2, two OooOO0O_2 values, an o0ooOOo_2 and a
 * RouteStepDetail, and parcels them without any base-class state, in the same order on read and
 * write.
 */
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class OooO0OO_2 implements Parcelable {

    public RouteOrigin OooO0oO;
    public List OooO0oo = new ArrayList();
    /**
     * OooO and OooOO0 share a type, so swapping their order in only one of writeToParcel or the
     * Parcel constructor would not fail but would silently exchange the two values.
     */
    public OooOO0O_2 OooO;
    public OooOO0O_2 OooOO0;
    public o0ooOOo_2 OooOO0O;
    public RouteStepDetail OooOO0o;

    public static final Parcelable.Creator<OooO0OO_2> CREATOR =
            new Parcelable.Creator<OooO0OO_2>() {
                public OooO0OO_2 OooO00o(Parcel E) {
                    return new OooO0OO_2(E);
                }

                @Override
                public OooO0OO_2 createFromParcel(Parcel E) {
                    return OooO00o(E);
                }

                @Override
                public OooO0OO_2[] newArray(int i) {
                    return new OooO0OO_2[i];
                }
            };

    public OooO0OO_2(Parcel e) {
        this.OooO0oO = (RouteOrigin) e.readParcelable(RouteOrigin.class.getClassLoader());
        // Elements come back through oo000o_2.CREATOR, so OooO0oo may only hold oo000o_2 objects.
        this.OooO0oo = e.createTypedArrayList(oo000o_2.CREATOR);
        this.OooO = (OooOO0O_2) e.readParcelable(OooOO0O_2.class.getClassLoader());
        this.OooOO0 = (OooOO0O_2) e.readParcelable(OooOO0O_2.class.getClassLoader());
        this.OooOO0O = (o0ooOOo_2) e.readParcelable(o0ooOOo_2.class.getClassLoader());
        this.OooOO0o = (RouteStepDetail) e.readParcelable(RouteStepDetail.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel e, int flags) {
        e.writeParcelable(this.OooO0oO, flags);
        e.writeTypedList(this.OooO0oo);
        e.writeParcelable(this.OooO, flags);
        e.writeParcelable(this.OooOO0, flags);
        e.writeParcelable(this.OooOO0O, flags);
        e.writeParcelable(this.OooOO0o, flags);
    }
}
