/*
 * Pairs a string with a DPoint and parcels them string first; OooO0OO_2 embeds two instances of it
 * through writeParcelable and readParcelable.
 */
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

public class OooOO0O_2 implements Parcelable {

    public String OooO0oO;
    public com.amap.api.location.DPoint OooO0oo;

    public static final Parcelable.Creator<OooOO0O_2> CREATOR =
            new Parcelable.Creator<OooOO0O_2>() {
                public OooOO0O_2 OooO00o(Parcel E) {
                    return new OooOO0O_2(E);
                }

                @Override
                public OooOO0O_2 createFromParcel(Parcel E) {
                    return OooO00o(E);
                }

                @Override
                public OooOO0O_2[] newArray(int i) {
                    return new OooOO0O_2[i];
                }
            };

    public OooOO0O_2(Parcel p) {
        this.OooO0oO = p.readString();
        // Reading must follow the string-then-point order of writeToParcel; the DPoint class
        // loader lets readParcelable find the class named in the stream.
        this.OooO0oo = (com.amap.api.location.DPoint) p.readParcelable(com.amap.api.location.DPoint.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.OooO0oO);
        dest.writeParcelable(this.OooO0oo, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
