/*
 * Appends an origin and a destination DPoint to whatever RouteInfoExtended writes to a Parcel.
 * writeToParcel calls super first, and the Parcel constructor reads the parent's data first, so
 * origin and then destination always follow the parent's bytes.
 */
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.location.DPoint;

public class RouteOrigin extends RouteInfoExtended implements Parcelable{
	public DPoint origin;
	public DPoint destination;
	
	public RouteOrigin(Parcel parcel){
		super(parcel);
		origin=parcel.readParcelable(DPoint.class.getClassLoader());
		destination=parcel.readParcelable(DPoint.class.getClassLoader());
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		
		super.writeToParcel(dest,flags);
		dest.writeParcelable(origin, flags);
		dest.writeParcelable(destination,flags);
		
	}
	
	public static final Parcelable.Creator<RouteOrigin> CREATOR = new Parcelable.Creator<RouteOrigin>(){
		
		@Override
		public RouteOrigin createFromParcel(Parcel in){
			return new RouteOrigin(in);
		}
		
		@Override
		public RouteOrigin[] newArray(int size){
			return new RouteOrigin[size];
		}
	};

}
