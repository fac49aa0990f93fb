/*
 * Holds one record (an id, a DPoint, name, address, tel and website) and moves it across an
 * Android Parcel. writeToParcel and the Parcel constructor must keep the same field order, which
 * differs from the four-argument constructor's order. tel and website are set later through their
 * setters and may stay null.
 */
package app.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.location.DPoint;

public class PoiRecord implements Parcelable {
	public String poiId;
    public DPoint type;
    public String name;
    public String address;
    public String tel;
    public String website;
    
    public PoiRecord(String poiId, DPoint type, String name, String address) {
        this.poiId = poiId;
        this.type = type;
        this.name = name;
        this.address = address;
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
		dest.writeString(poiId);
        dest.writeString(this.name);
        // writeValue stores a type tag so readValue can rebuild the value, and null is allowed.
        // Reading needs DPoint's class loader.
        dest.writeValue(this.type);
        dest.writeString(this.address);
        dest.writeString(this.tel);
        dest.writeString(this.website);
	}

	public static final Parcelable.Creator<PoiRecord> CREATOR = new Parcelable.Creator<PoiRecord>() {
		public PoiRecord createFromParcel(Parcel in) {
			return new PoiRecord(in);
		}
		
		public PoiRecord[] newArray(int size) {
			return new PoiRecord[size];
		}
	};
	
	/**
	 * Rebuilds a record in write order poiId, name, type, address, tel, website; changing either
	 * side without the other shifts every later field.
	 */
	public PoiRecord(Parcel in)
	{
		this.poiId = in.readString();
		this.name = in.readString();
		this.type = ((DPoint) in.readValue(DPoint.class.getClassLoader()));
		this.address = in.readString();
		this.tel = in.readString();
		this.website = in.readString();
	}
}
