/*
 * Extends the origin and destination layout of RouteSectionBase with a list of steps and a
 * RideRouteQuery. The base points are written first, then the typed step list, then the query, and
 * the Parcel constructor reads in that same order. Steps are rebuilt with
 * RouteSectionInfo.CREATOR, so every element written into steps has to be of the type that creator
 * reads.
 */
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class BusRouteResult extends RouteSectionBase implements Parcelable{
	public List steps = new ArrayList<Object>();
	public RouteSearchClient.RideRouteQuery routeInfo;
	

	public BusRouteResult(Parcel parcel){
		super(parcel);
		steps=parcel.createTypedArrayList(RouteSectionInfo.CREATOR);
		routeInfo=parcel.readParcelable(RouteSearchClient.RideRouteQuery.class.getClassLoader());
	}
	
	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		super.writeToParcel(parcel, flags);
		parcel.writeTypedList(steps);
		parcel.writeParcelable(routeInfo, flags);
		    
	}

	public static final Parcelable.Creator<BusRouteResult> CREATOR = new Parcelable.Creator<BusRouteResult>(){
		
		@Override
		public BusRouteResult createFromParcel(Parcel in){
			return new BusRouteResult(in);
		}
		
		@Override
		public BusRouteResult[] newArray(int size){
			return new BusRouteResult[size];
		}
	};

	
	@Override
	public int describeContents() {
		return 0;
	}
	

}
