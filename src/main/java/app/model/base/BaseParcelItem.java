/*
 * Parcelable item holding title, subtitle, code, rating, description and a location point; CREATOR
 * rebuilds it through the Parcel constructor.
 */
package app.model.base;

import android.os.Parcel;
import android.os.Parcelable;
import com.amap.api.location.DPoint;

public class BaseParcelItem implements Parcelable
{
	public static final Creator<BaseParcelItem> CREATOR = new Creator()
	{
		public final Object[] newArray(int size)
		{
			return new BaseParcelItem[size];
		}

		public final BaseParcelItem createFromParcel(Parcel parcel)
		{
			return new BaseParcelItem(parcel);
		}

	};

	public String title;
	public String subtitle;
	public String code;
	public float rating;
	public String description;
	public DPoint info;

	/**
	 * Leaves every field null or 0 until setters or direct assignment fill them.
	 */
	public BaseParcelItem()
	{
	}

	public void setInfo(DPoint info)
	{
		this.info = info;
	}

	public void setTitle(String title)
	{
		this.title = title;
	}

	public int describeContents()
	{
		return 0;
	}

	/**
	 * Writes title, subtitle, code, rating, description, info; the Parcel constructor reads this
	 * exact order, and DetailedParcelItem appends its own fields after these, so any change here
	 * must be mirrored in the constructor.
	 */
	public void writeToParcel(Parcel parcel, int flags)
	{
		parcel.writeString(title);
		parcel.writeString(subtitle);
		parcel.writeString(code);
		parcel.writeFloat(rating);
		parcel.writeString(description);
		parcel.writeValue(info);
	}

	public BaseParcelItem(Parcel parcel)
	{
		title = parcel.readString();
		subtitle = parcel.readString();
		code = parcel.readString();
		rating = parcel.readFloat();
		description = parcel.readString();
		// Uses DPoint's class loader to rebuild info, which may be null.
		info = (DPoint) parcel.readValue(DPoint.class.getClassLoader());
	}
}
