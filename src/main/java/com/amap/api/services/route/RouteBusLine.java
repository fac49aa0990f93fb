package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class RouteBusLine extends AddressInfo implements Parcelable{
	public List items=new ArrayList<Object>();
	
	


	public RouteBusLine(){
		super();
	}

	/**
	 * The three AddressInfo strings come first, then the item list, built with
	 * RouteNamePair2.CREATOR, as writeToParcel writes them.
	 */
	public RouteBusLine(Parcel parcel){
		super(parcel);
		items=parcel.createTypedArrayList(RouteNamePair2.CREATOR);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * 获取条目列表。
	 * @return List
	 */
	public List getItems() {
		return items;
	}
	
	/**
	 * 设置条目列表。
	 * @param items
	 */
	public void setItems(List items) {
		// Stores the given list itself, so later changes to it show through getItems.
		this.items = items;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest,flags);
		dest.writeTypedList(items);
	}
	
	public static final Parcelable.Creator<RouteBusLine> CREATOR = new Parcelable.Creator<RouteBusLine>(){
		
		@Override
		public RouteBusLine createFromParcel(Parcel in){
			return new RouteBusLine(in);
		}
		
		@Override
		public RouteBusLine[] newArray(int size){
			return new RouteBusLine[size];
		}
	};

}
