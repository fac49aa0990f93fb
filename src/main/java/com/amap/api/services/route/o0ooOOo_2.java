/*
 * Extends RouteNamePair2 with three strings, a float, two nested o0OoOo0_2 records and three typed
 * lists, all carried through a Parcel. The superclass part is written and read first. This class's
 * fields follow in one fixed order on both sides.
 */
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class o0ooOOo_2 extends RouteNamePair2 implements Parcelable {
    public static final Creator<o0ooOOo_2> CREATOR = new Creator() {
        public static o0ooOOo_2 OooO00o(Parcel parcel) {
            return new o0ooOOo_2(parcel);
        }

        public static o0ooOOo_2[] OooO0O0(int i) {
            return new o0ooOOo_2[i];
        }

        @Override
        public final Object createFromParcel(Parcel parcel) {
            return OooO00o(parcel);
        }

        @Override
        public final Object[] newArray(int i) {
            return OooO0O0(i);
        }
    };
    public o0OoOo0_2 OooOOO0;
    public o0OoOo0_2 OooOOO;
    public float OooOO0O;
    public String OooO;
    public String OooOO0;
    public String OooOO0o;
    /**
     * These empty lists are replaced in the Parcel constructor by whatever createTypedArrayList
     * returns.
     */
    public List OooOOOO = new ArrayList();
    public List OooOOOo = new ArrayList();
    public List OooOOo0 = new ArrayList();

    public o0ooOOo_2(Parcel parcel) {
        // The superclass must consume its own part of the parcel first, mirroring
        // super.writeToParcel at the start of writeToParcel.
        super(parcel);
        OooO = parcel.readString();
        OooOO0 = parcel.readString();
        OooOO0O = parcel.readFloat();
        OooOO0o = parcel.readString();
        // The two nested records are read in the order OooOOO0 then OooOOO, and writeToParcel
        // writes them in that same order.
        OooOOO0 = (o0OoOo0_2) parcel.readParcelable(o0OoOo0_2.class.getClassLoader());
        OooOOO = (o0OoOo0_2) parcel.readParcelable(o0OoOo0_2.class.getClassLoader());
        // Each list is rebuilt with its element type's CREATOR. The elements written by
        // writeTypedList must therefore be o0OoOo0_2, RouteNamePair2 and RouteTrafficItem
        // respectively.
        OooOOOO = parcel.createTypedArrayList(o0OoOo0_2.CREATOR);
        OooOOOo = parcel.createTypedArrayList(RouteNamePair2.CREATOR);
        OooOOo0 = parcel.createTypedArrayList(RouteTrafficItem.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeString(OooO);
        parcel.writeString(OooOO0);
        parcel.writeFloat(OooOO0O);
        parcel.writeString(OooOO0o);
        parcel.writeParcelable(OooOOO0, i);
        parcel.writeParcelable(OooOOO, i);
        parcel.writeTypedList(OooOOOO);
        parcel.writeTypedList(OooOOOo);
        parcel.writeTypedList(OooOOo0);
    }
}
