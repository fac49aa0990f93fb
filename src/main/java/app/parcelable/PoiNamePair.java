/*
 * Holds two strings and moves them across an Android Parcel, writing first then second; the Parcel
 * constructor reads them back in that same order.
 */
package app.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

public class PoiNamePair implements Parcelable {
	public PoiNamePair(String name, String districtType) {
		first = name;
		second = districtType;
	}
	
	public String first;
	public String second; 
	
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.first);
        dest.writeString(this.second);
	}

	public static final Creator<PoiNamePair> CREATOR = new Creator<PoiNamePair>() {

		@Override
		public PoiNamePair createFromParcel(Parcel source) {
			return new PoiNamePair(source);
		}

		@Override
		public PoiNamePair[] newArray(int size) {
			return new PoiNamePair[size];
		}
	};
	
	/**
	 * Reads fields in the order writeToParcel wrote them; swapping the two reads would swap first
	 * and second.
	 */
	public PoiNamePair(Parcel in) {
		this.first = in.readString();
		this.second = in.readString();
    }
}
