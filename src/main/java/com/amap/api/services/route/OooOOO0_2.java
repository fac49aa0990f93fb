/*
 * Extends RouteInfoBase with a string, a list of OooOOOO_2 items, an OooOo00_2, an OooO_2, an int
 * and a second list, exposed through getters and setters. Only the base fields, the string OooOO0
 * and the list OooOO0O go into a parcel. The rest stay in memory only, so an instance rebuilt from
 * a parcel has OooOOO and OooOOO0 null, OooOO0o zero and OooOOOO a new empty list. Instances are
 * themselves parcelled as list elements of OooOOO_2.
 */
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class OooOOO0_2 extends RouteInfoBase implements Parcelable {

    public String OooOO0;
    public List OooOO0O = new ArrayList();
    public OooOo00_2 OooOOO;
    public OooO_2 OooOOO0;
    public int OooOO0o;
    public List OooOOOO = new ArrayList();

    public static final Parcelable.Creator<OooOOO0_2> CREATOR =
            new Parcelable.Creator<OooOOO0_2>() {
                public OooOOO0_2 OooO00o(Parcel E) {
                    return new OooOOO0_2(E);
                }

                @Override
                public OooOOO0_2 createFromParcel(Parcel E) {
                    return OooO00o(E);
                }

                @Override
                public OooOOO0_2[] newArray(int i) {
                    return new OooOOO0_2[i];
                }
            };

    public OooOOO0_2() {
    }

    public OooOOO0_2(Parcel e) {
        super(e);
        this.OooOO0 = e.readString();
        // OooOO0O is recreated with OooOOOO_2.CREATOR, so it must hold only OooOOOO_2 objects.
        this.OooOO0O = e.createTypedArrayList(OooOOOO_2.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel e, int flags) {
        super.writeToParcel(e, flags);
        e.writeString(this.OooOO0);
        e.writeTypedList(this.OooOO0O);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String OooOO0() {
        return OooOO0;
    }

    public void OooOOo0(String title) {
        this.OooOO0 = title;
    }

    public List OooO0oo() {
        return OooOO0O;
    }

    public void OooOOOO(List plans) {
        this.OooOO0O = plans;
    }

    public OooO_2 OooO0o0() {
        return this.OooOOO0;
    }

    public void OooOO0o(OooO_2 cost) {
        this.OooOOO0 = cost;
    }

    public void OooOOO0(OooOo00_2 station) {
        this.OooOOO = station;
    }

    public int OooO0oO() {
        return this.OooOO0o;
    }

    public void OooOOO(int index) {
        this.OooOO0o = index;
    }

    public void OooOO0O(List e) {
        this.OooOOOO = e;
    }
}
