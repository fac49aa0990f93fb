/*
 * Holds three address strings (title, subtitle, detail) and carries them across Android Parcels.
 * writeToParcel writes them in the order title, subtitle, detail, and the Parcel constructor reads
 * them back in that same order, so the two must change together. CREATOR rebuilds instances
 * through that constructor, and RouteBusLine appends its list after these three strings by calling
 * super first.
 */
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

public class AddressInfo implements Parcelable{
	public String title;
	public String subtitle;
	public String detail;
	


	public AddressInfo(){
		
	}
	
	/**
	 * Must read in exactly the order writeToParcel writes; a string written as null comes back
	 * null.
	 */
	public AddressInfo(Parcel parcel){
		title=parcel.readString();
		subtitle=parcel.readString();
		detail=parcel.readString();
	}
	

	public String getDetail() {
		return detail;
	}

	public String getTitle() {
		return title;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}

	public void setDetail(String detail) {
		this.detail = detail;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {	
		dest.writeString(title);
		dest.writeString(subtitle);
		dest.writeString(detail);
	}
	
	public static final Parcelable.Creator<AddressInfo> CREATOR = new Parcelable.Creator<AddressInfo>(){
		
		@Override
		public AddressInfo createFromParcel(Parcel in){
			return new AddressInfo(in);
		}
		
		@Override
		public AddressInfo[] newArray(int size){
			return new AddressInfo[size];
		}
	};
}
