/*
 * Holds an origin and a destination DPoint for a route section and defines the parcel layout that
 * BusRouteResult builds on. Origin comes first, then destination, each written as a nullable
 * Parcelable and read back with DPoint's class loader.
 */
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.location.DPoint;

/**
 * 路段信息类
 *
 */
public class RouteSectionBase implements Parcelable {

	public DPoint origin;
	public DPoint destination;
	
	/**
	 * Leaves both points null until setOrigin and setDestination are called.
	 */
	public RouteSectionBase(){
	}
	
	public RouteSectionBase(Parcel parcel){
        origin=parcel.readParcelable(DPoint.class.getClassLoader());
        destination=parcel.readParcelable(DPoint.class.getClassLoader());
	}
	
	public void setOrigin(DPoint origin){
		this.origin=origin;
	}
	
	public void setDestination(DPoint destination){
		this.destination=destination;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		 parcel.writeParcelable(origin, flags);
		 parcel.writeParcelable(destination, flags);
		
	}
	
	/**
	 * Always builds the base type and reads only the two points, so a parcel written by a subclass
	 * must be read with that subclass's own CREATOR.
	 */
	public static final Parcelable.Creator<RouteSectionBase> CREATOR = new Parcelable.Creator<RouteSectionBase>(){
		
		@Override
		public RouteSectionBase createFromParcel(Parcel in){
			return new RouteSectionBase(in);
		}
		
		@Override
		public RouteSectionBase[] newArray(int size){
			return new RouteSectionBase[size];
		}
	};
}
