/*
 * Extends the base parcel item with zip code, score, phone, email, website and notes, written
 * after the base fields so one Parcel carries both.
 */
package app.model.base;

import android.os.Parcel;
import android.os.Parcelable;

public final class DetailedParcelItem extends BaseParcelItem implements Parcelable
{
	public static final Creator<DetailedParcelItem> CREATOR = new Creator()
	{
		public final DetailedParcelItem[] newArray(int size)
		{
			return new DetailedParcelItem[size];
		}

		public final DetailedParcelItem createFromParcel(Parcel parcel)
		{
			return new DetailedParcelItem(parcel);
		}

	};

	public String zipCode;
	public float score;
	public String phone;
	public String email;
	public String website;
	public String notes;

	public final void setZipCode(String zipCode)
	{
		this.zipCode = zipCode;
	}

	public final void setScore(float score)
	{
		this.score = score;
	}

	public final void setPhone(String phone)
	{
		this.phone = phone;
	}

	public final void setEmail(String email)
	{
		this.email = email;
	}

	public final void setWebsite(String website)
	{
		this.website = website;
	}

	public final void setNotes(String notes)
	{
		this.notes = notes;
	}

	public final int describeContents()
	{
		return 0;
	}

	/**
	 * Base fields go first via super, then score, zipCode, phone, email, website, notes; score
	 * comes before zipCode here, unlike the field declaration order.
	 */
	public final void writeToParcel(Parcel parcel, int flags)
	{
		super.writeToParcel(parcel, flags);
		parcel.writeFloat(score);
		parcel.writeString(zipCode);
		parcel.writeString(phone);
		parcel.writeString(email);
		parcel.writeString(website);
		parcel.writeString(notes);
	}

	public DetailedParcelItem()
	{
	}

	public DetailedParcelItem(Parcel parcel)
	{
		// super(parcel) must run first to consume the base fields, leaving the Parcel positioned
		// at score; reading in any other order would misalign every later value.
		super(parcel);
		score = parcel.readFloat();
		zipCode = parcel.readString();
		phone = parcel.readString();
		email = parcel.readString();
		website = parcel.readString();
		notes = parcel.readString();
	}
}
