/*
 * Parcelable place record with name, city, location point, address and distance; CREATOR rebuilds
 * it by reading fields in exactly the order writeToParcel wrote them.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.amap.api.location.DPoint;

public final class ParcelItem implements Parcelable
{
	public static final Creator<ParcelItem> CREATOR = new Creator()
	{
		public final ParcelItem[] newArray(int size)
		{
			return new ParcelItem[size];
		}

		public final ParcelItem createFromParcel(Parcel parcel)
		{
			return new ParcelItem(parcel);
		}

	};

	public String address;
	public float distance;
	public DPoint type;
	public String city;
	public String name;

	public final int describeContents()
	{
		return 0;
	}

	public final String getAddress()
	{
		return address;
	}

	public final float getDistance()
	{
		return distance;
	}

	public final DPoint getType()
	{
		return type;
	}

	public final String getCity()
	{
		return city;
	}

	public final String getName()
	{
		return name;
	}

	public final void setAddress(String address)
	{
		this.address = address;
	}

	public final void setDistance(float distance)
	{
		this.distance = distance;
	}

	public final void setType(DPoint type)
	{
		this.type = type;
	}

	public final void setCity(String city)
	{
		this.city = city;
	}

	public final void setName(String name)
	{
		this.name = name;
	}

	/**
	 * Field order here is the wire format: name, city, type, address, distance. The Parcel
	 * constructor must read the same sequence, or values land in the wrong fields.
	 */
	public final void writeToParcel(Parcel parcel, int flags)
	{
		parcel.writeString(name);
		parcel.writeString(city);
		// writeValue tags the value with its type, so a null point survives the round trip.
		parcel.writeValue(type);
		parcel.writeString(address);
		parcel.writeFloat(distance);
	}

	public ParcelItem()
	{
	}

	/**
	 * Called by CREATOR; reads in writeToParcel's order.
	 */
	public ParcelItem(Parcel parcel)
	{
		name = parcel.readString();
		city = parcel.readString();
		// DPoint's own class loader is passed so readValue can rebuild it.
		type = (DPoint) parcel.readValue(DPoint.class.getClassLoader());
		address = parcel.readString();
		distance = parcel.readFloat();
	}
}
