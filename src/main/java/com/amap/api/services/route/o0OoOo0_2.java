/*
 * Moves one record of four strings, a DPoint, two flags and a float through an Android Parcel.
 * writeToParcel writes the fields in a fixed order, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order. Both sides must change together.
 */
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.location.DPoint;

public class o0OoOo0_2 implements Parcelable {
    /**
     * CREATOR hands parcel reading to the Parcel constructor, and newArray returns an empty typed
     * array of the requested length.
     */
    public static final Creator<o0OoOo0_2> CREATOR = new Creator() {
        public static o0OoOo0_2 OooO00o(Parcel parcel) {
            return new o0OoOo0_2(parcel);
        }

        public static o0OoOo0_2[] OooO0O0(int i) {
            return new o0OoOo0_2[i];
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
    public float OooOOO;
    public String OooO0oO;
    public String OooO0oo;
    public DPoint OooO;
    public String OooOO0;
    public String OooOO0O;
    public boolean OooOOO0 = false;
    public boolean OooOO0o = false;

    public o0OoOo0_2(Parcel parcel) {
        // The read order must match writeToParcel exactly, because Parcel values carry no names.
        OooO0oO = parcel.readString();
        OooO0oo = parcel.readString();
        OooO = (DPoint) parcel.readParcelable(DPoint.class.getClassLoader());
        OooOO0 = parcel.readString();
        OooOO0O = parcel.readString();
        // The two flags travel as one two-element boolean array. Index 0 fills OooOO0o and index 1
        // fills OooOOO0, matching the array built in writeToParcel, so reordering either side
        // swaps the flags.
        boolean[] flags = new boolean[2];
        parcel.readBooleanArray(flags);
        OooOO0o = flags[0];
        OooOOO0 = flags[1];
        OooOOO = parcel.readFloat();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(OooO0oO);
        parcel.writeString(OooO0oo);
        // The DPoint is written with writeParcelable, so a null point is carried as null and read
        // back as null.
        parcel.writeParcelable(OooO, i);
        parcel.writeString(OooOO0);
        parcel.writeString(OooOO0O);
        parcel.writeBooleanArray(new boolean[]{OooOO0o, OooOOO0});
        parcel.writeFloat(OooOOO);
    }
}
