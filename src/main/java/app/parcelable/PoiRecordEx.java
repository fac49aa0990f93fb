/*
 * Holds a record with an int distance and moves it across an Android Parcel, writing poiId, name,
 * tel, distance, kind, address, website in that order and reading them back in the same order.
 * distance stays 0 and tel and website stay null until their setters run.
 */
package app.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.location.DPoint;

public class PoiRecordEx implements Parcelable {
	public String poiId;
	public String tel;
	public String website;
	public int distance;
	public DPoint kind;
	public String name;
	public String address;

	public PoiRecordEx(String poiId, DPoint kind, String name, String address) {
		this.poiId = poiId;
		this.kind = kind;
		this.name = name;
		this.address = address;
	}

	public void setDistance(int distance) {
		this.distance = distance;
	}

	public void setTel(String tel) {
		this.tel = tel;
	}

	public void setWebsite(String website) {
		this.website = website;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// This write order is the contract with the Parcel constructor below.
		dest.writeString(poiId);
		dest.writeString(this.name);
		dest.writeString(this.tel);
		dest.writeInt(this.distance);
		dest.writeValue(this.kind);
		dest.writeString(this.address);
		dest.writeString(this.website);
	}

	public static final Parcelable.Creator<PoiRecordEx> CREATOR = new Parcelable.Creator<PoiRecordEx>() {
		public PoiRecordEx createFromParcel(Parcel in) {
			return new PoiRecordEx(in);
		}

		public PoiRecordEx[] newArray(int size) {
			return new PoiRecordEx[size];
		}
	};

	/**
	 * Must mirror writeToParcel exactly; the int distance sits between strings, so a misordered
	 * read would pull string data into an int or the reverse.
	 */
	public PoiRecordEx(Parcel in) {
		this.poiId = in.readString();
		this.name = in.readString();
		this.tel = in.readString();
		this.distance = in.readInt();
		// readValue needs DPoint's class loader to rebuild kind.
		this.kind = ((DPoint) in.readValue(DPoint.class.getClassLoader()));
		this.address = in.readString();
		this.website = in.readString();
	}
}
