/*
 * Holds three strings, an OooOo, an OooO_2, three lists and an int, with getters and setters for
 * each. Only the strings and the three lists are parcelled, strings first and then lists. The
 * OooOo and OooO_2 fields are not Parcelable and are left out, so they are null after reading.
 * OooOOO0 starts at -1 from its initializer, which also runs before the Parcel constructor body,
 * so a rebuilt instance reports -1 from OooOO0 whatever value was set before writing.
 */
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class OooOOOO_2 implements Parcelable {

    public String OooO0oO;
    public String OooO0oo;
    public String OooO;
    public OooOo OooOOOO;
    public OooO_2 OooOOO;
    public List OooOO0 = new ArrayList();
    public List OooOO0O = new ArrayList();
    public List OooOO0o = new ArrayList();
    /**
     * This stays -1 until OooOo00 stores another value; parcelling does not carry it.
     */
    public int OooOOO0 = -1;

    public static final Parcelable.Creator<OooOOOO_2> CREATOR =
            new Parcelable.Creator<OooOOOO_2>() {
                public OooOOOO_2 OooO00o(Parcel E) {
                    return new OooOOOO_2(E);
                }

                @Override
                public OooOOOO_2 createFromParcel(Parcel E) {
                    return OooO00o(E);
                }

                @Override
                public OooOOOO_2[] newArray(int i) {
                    return new OooOOOO_2[i];
                }
            };

    /**
     * The empty constructor keeps the three lists as fresh empty ArrayLists, ready for the list
     * setters or for adding items directly.
     */
    public OooOOOO_2() {
    }

    @Override
    public void writeToParcel(Parcel e, int flags) {
        e.writeString(this.OooO0oO);
        e.writeString(this.OooO0oo);
        e.writeString(this.OooO);
        // The three lists go out in the same order in which the Parcel constructor reads them
        // back.
        e.writeTypedList(this.OooOO0);
        e.writeTypedList(this.OooOO0O);
        e.writeTypedList(this.OooOO0o);
    }

    public OooOOOO_2(Parcel e) {
        this.OooO0oO = e.readString();
        this.OooO0oo = e.readString();
        this.OooO = e.readString();
        // Each list is rebuilt with a fixed creator, so the lists must hold
        // com.amap.api.location.DPoint, RouteBusLine and RouteCostInfo elements respectively, or the rest of
        // the parcel is misread.
        this.OooOO0 = e.createTypedArrayList(com.amap.api.location.DPoint.CREATOR);
        this.OooOO0O = e.createTypedArrayList(RouteBusLine.CREATOR);
        this.OooOO0o = e.createTypedArrayList(RouteCostInfo.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Getter names differ from field names: OooO0Oo returns OooO0oo, OooO0oO returns OooO, and
     * OooO0O0 returns OooO0oO.
     */
    public String OooO0Oo() {
        return OooO0oo;
    }

    public void OooOOOO(String endName) {
        this.OooO0oo = endName;
    }

    public String OooO0oO() {
        return OooO;
    }

    public void OooOOo(String viaName) {
        this.OooO = viaName;
    }

    public OooOo OooO0OO() {
        return OooOOOO;
    }

    public void OooOOO(OooOo labels) {
        this.OooOOOO = labels;
    }

    public List OooO0o0() {
        return OooOO0;
    }

    public void OooOOo0(List nodes) {
        this.OooOO0 = nodes;
    }

    public List OooO0oo() {
        return OooOO0O;
    }

    public void OooOOoo(List lines) {
        this.OooOO0O = lines;
    }

    public List OooOO0O() {
        return OooOO0o;
    }

    public void OooOo0(List railways) {
        this.OooOO0o = railways;
    }

    public OooO_2 OooO00o() {
        return this.OooOOO;
    }

    public void OooOO0o(OooO_2 cost) {
        this.OooOOO = cost;
    }

    public int OooOO0() {
        return this.OooOOO0;
    }

    public void OooOo00(int order) {
        this.OooOOO0 = order;
    }

    public void OooOOO0(String startName) {
        this.OooO0oO = startName;
    }

    public String OooO0O0() {
        return OooO0oO;
    }
}
