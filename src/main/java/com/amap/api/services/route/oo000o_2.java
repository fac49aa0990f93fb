/*
 * Extends RouteItem with two RouteEntry values, a list of DPoints, a second list of RouteEntry
 * values, an int and a float, and carries them through a Parcel after the superclass part.
 * Equality and hash code add only the two single RouteEntry fields to the superclass result. The
 * lists, the int and the float do not affect either one.
 */
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import com.amap.api.location.DPoint;
import routemodel.RouteEntry;
import routemodel.RouteItem;

public class oo000o_2 extends RouteItem implements Parcelable {
    public static final Creator<oo000o_2> CREATOR = new Creator() {
        public static oo000o_2 OooO00o(Parcel parcel) {
            return new oo000o_2(parcel);
        }

        @Override
        public final Object createFromParcel(Parcel parcel) {
            return OooO00o(parcel);
        }

        @Override
        public final Object[] newArray(int i) {
            return new oo000o_2[i];
        }
    };
    public List OooOo = new ArrayList();
    public RouteEntry OooOo0O;
    public RouteEntry OooOo0o;
    public int OooOoO0;
    public float OooOoOO;
    public List OooOoO = new ArrayList();

    public oo000o_2(Parcel parcel) {
        super(parcel);
        // OooOo0O is read before OooOo0o, matching the write order in writeToParcel.
        OooOo0O = (RouteEntry) parcel.readParcelable(RouteEntry.class.getClassLoader());
        OooOo0o = (RouteEntry) parcel.readParcelable(RouteEntry.class.getClassLoader());
        // The point list is rebuilt with DPoint.CREATOR, so its elements must have been written as
        // DPoints.
        OooOo = parcel.createTypedArrayList(DPoint.CREATOR);
        OooOoO0 = parcel.readInt();
        OooOoO = parcel.createTypedArrayList(RouteEntry.CREATOR);
        OooOoOO = parcel.readFloat();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The superclass comparison runs before the class check, so the fields it compares decide
        // the result first.
        if (!super.equals(obj)) {
            return false;
        }
        // An exact class match is required, so an instance of a subclass is never equal to an
        // instance of this class.
        if (getClass() != obj.getClass()) {
            return false;
        }
        oo000o_2 other = (oo000o_2) obj;
        // Each RouteEntry is compared null-safely: two nulls match, and one null against a
        // non-null value does not.
        RouteEntry entry = OooOo0o;
        if (entry == null) {
            if (other.OooOo0o != null) {
                return false;
            }
        } else if (!entry.equals(other.OooOo0o)) {
            return false;
        }
        entry = OooOo0O;
        if (entry == null) {
            if (other.OooOo0O != null) {
                return false;
            }
        } else if (!entry.equals(other.OooOo0O)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = super.hashCode();
        RouteEntry entry = OooOo0o;
        // Applies the usual multiply-by-31 fold over the same two fields equals uses. For example,
        // a superclass hash of 1 with both entries null gives (1*31+0)*31+0 = 961.
        int combined = (((hashCode * 31) + (entry == null ? 0 : entry.hashCode())) * 31);
        entry = OooOo0O;
        return combined + (entry != null ? entry.hashCode() : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeParcelable(OooOo0O, i);
        parcel.writeParcelable(OooOo0o, i);
        parcel.writeTypedList(OooOo);
        parcel.writeInt(OooOoO0);
        parcel.writeTypedList(OooOoO);
        parcel.writeFloat(OooOoOO);
    }
}
