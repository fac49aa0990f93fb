/*
 * Groups the input tips types. InputtipsTask reads its keyword and city from InputtipsQuery, and a
 * listener interface receives a list of tips with a code. Tip is the parcelable result item. It
 * writes its six fields to a Parcel and reads them back, in the same order, through its Parcel
 * constructor, which CREATOR calls.
 */
package com.amap.api.col.misc;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.location.DPoint;

import java.util.List;

/**
 * Input tips: the query (keyword, city), one tip, and the listener that gets the tip list and the
 * code.
 */
public class InputtipsTypes {
    public static class InputtipsQuery {
        public String keyword;
        public String city;

        public InputtipsQuery(String keyword, String city) {
            this.keyword = keyword;
            this.city = city;
        }

        public String getKeyword() {
            return this.keyword;
        }

        public String getCity() {
            return this.city;
        }
    }

    public static class InputtipsSearch {
        public interface OnInputtipsListener {
            void onGetInputtips(List<Tip> tips, int code);
        }
    }

    /**
     * One tip: name, POI id, district, adcode, address and point.
     */
    public static class Tip implements Parcelable {
        public String name;
        public String poiId;
        public String district;
        public String adcode;
        public String address;
        public DPoint point;

        public Tip() {
        }

        /**
         * Reads the fields in the order writeToParcel writes them: five strings, then the point.
         * Changing the order on one side but not the other shifts every later field.
         */
        public Tip(Parcel in) {
            this.name = in.readString();
            this.poiId = in.readString();
            this.district = in.readString();
            this.adcode = in.readString();
            this.address = in.readString();
            // DPoint's class loader is passed so the parcelable point can be rebuilt from the
            // parcel.
            this.point = in.readParcelable(DPoint.class.getClassLoader());
        }

        public String getName() {
            return this.name;
        }

        @Override
        public int describeContents() {
            // Returns 0 because no file descriptors are written, so no content flags are reported.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.name);
            dest.writeString(this.poiId);
            dest.writeString(this.district);
            dest.writeString(this.adcode);
            dest.writeString(this.address);
            // The flags passed in go on to the point's own parcelling.
            dest.writeParcelable(this.point, flags);
        }

        public static final Creator<Tip> CREATOR = new Creator<Tip>() {
            @Override
            public Tip createFromParcel(Parcel in) {
                return new Tip(in);
            }

            @Override
            public Tip[] newArray(int size) {
                return new Tip[size];
            }
        };
    }
}
