/*
 * Carries floats, a boolean and a list of OooO0OO_2 entries on top of the RouteInfoBase state, and
 * moves them across an Android Parcel. The Parcel constructor must read the fields in exactly the
 * order writeToParcel writes them.
 */
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class OooO00o_2 extends RouteInfoBase implements Parcelable {
    public float OooOO0;
    public boolean OooOO0O;
    public float OooOO0o;
    public float OooOOO0;
    /**
     * Rebuilt from the parcel with OooO0OO_2.CREATOR, so it must only hold OooO0OO_2 items or the
     * rest of the parcel is misread.
     */
    public List OooOOO = new ArrayList();

    public static final Creator<OooO00o_2> CREATOR = new Creator<OooO00o_2>() {
        public OooO00o_2 OooO00o(Parcel p) {
            return new OooO00o_2(p);
        }

        @Override
        public OooO00o_2 createFromParcel(Parcel p) {
            return OooO00o(p);
        }

        @Override
        public OooO00o_2[] newArray(int i) {
            return new OooO00o_2[i];
        }
    };

    public OooO00o_2(Parcel E) {
        // Base-class fields come first in the stream, matching the super call at the start of
        // writeToParcel.
        super(E);
        this.OooOO0 = E.readFloat();
        // the boolean is parcelled as a one-element array
        boolean[] bools = new boolean[1];
        E.readBooleanArray(bools);
        this.OooOO0O = bools[0];
        this.OooOO0o = E.readFloat();
        this.OooOOO0 = E.readFloat();
        this.OooOOO = E.createTypedArrayList(OooO0OO_2.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel e, int flags) {
        super.writeToParcel(e, flags);
        e.writeFloat(this.OooOO0);
        e.writeBooleanArray(new boolean[]{this.OooOO0O});
        e.writeFloat(this.OooOO0o);
        e.writeFloat(this.OooOOO0);
        e.writeTypedList(this.OooOOO);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
