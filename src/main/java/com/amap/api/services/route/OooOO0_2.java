/*
 * Holds two strings, each with a getter and a setter, and parcels them with OooO0oO first and
 * OooO0oo second.
 */
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

public class OooOO0_2 implements Parcelable {

    public String OooO0oo;

    public String OooO0oO;


    public static final Parcelable.Creator<OooOO0_2> CREATOR =
            new Parcelable.Creator<OooOO0_2>() {
                public OooOO0_2 OooO00o(Parcel E) {
                    return new OooOO0_2(E);
                }

                @Override
                public OooOO0_2 createFromParcel(Parcel E) {
                    return OooO00o(E);
                }

                @Override
                public OooOO0_2[] newArray(int i) {
                    return new OooOO0_2[i];
                }
            };

    /**
     * Lets callers build an instance and fill it through the setters before writing it to a
     * parcel.
     */
    public OooOO0_2() {
    }

    public OooOO0_2(Parcel e) {
        this.OooO0oO = e.readString();
        this.OooO0oo = e.readString();
    }

    /**
     * Getters and setters are crossed relative to field names: OooO00o and OooO0OO work on
     * OooO0oo, while OooO0O0 and OooO0Oo work on OooO0oO.
     */
    public String OooO00o() {
        return OooO0oo;
    }

    public void OooO0OO(String city) {
        this.OooO0oo = city;
    }

    public String OooO0O0() {
        return OooO0oO;
    }

    public void OooO0Oo(String street) {
        this.OooO0oO = street;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel e, int flags) {
        e.writeString(this.OooO0oO);
        e.writeString(this.OooO0oo);
    }
}
