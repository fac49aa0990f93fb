/*
 * The query object crosses a Parcel as fromAndTo, mode and tag in one fixed order, which the
 * Parcel constructor and writeToParcel must keep in step.
 */
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Route query options; {@link RouteRestriction} is the walk query (from and to, mode, tag) that a
 * walk result carries.
 */
public class RouteSearchOptions {
    public static class RouteRestriction implements Parcelable {
        public RouteSearchClient.RouteFromAndTo fromAndTo;
        public int mode;
        /**
         * Only the first constructor keeps "base"; the Parcel constructor replaces it with
         * whatever string was written, null included.
         */
        public String tag = "base";

        public RouteRestriction(RouteSearchClient.RouteFromAndTo fromAndTo) {
            this.fromAndTo = fromAndTo;
        }

        public RouteRestriction(Parcel in) {
            // Reads in the order writeToParcel writes, with RouteFromAndTo's class loader so the
            // nested parcelable can be re-created.
            this.fromAndTo = in.readParcelable(RouteSearchClient.RouteFromAndTo.class.getClassLoader());
            this.mode = in.readInt();
            this.tag = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(this.fromAndTo, flags);
            dest.writeInt(this.mode);
            dest.writeString(this.tag);
        }

        public static final Creator<RouteRestriction> CREATOR = new Creator<RouteRestriction>() {
            @Override
            public RouteRestriction createFromParcel(Parcel in) {
                return new RouteRestriction(in);
            }

            @Override
            public RouteRestriction[] newArray(int size) {
                return new RouteRestriction[size];
            }
        };
    }
}
