/*
 * Carries one route instruction across Android Parcels: start and end names, instruction text,
 * distance, duration, action, road and a list of points. writeToParcel and the Parcel constructor
 * share one fixed order, in which points sit between duration and action, so any new field must be
 * added at the same position in both.
 */
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.location.DPoint;

import java.util.ArrayList;
import java.util.List;

public class Options implements Parcelable{
	public String startName;
	public String endName;
	public String instruction;
	public float distance;
	public float duration;
	public String action;
	public String road;
	/**
	 * On unparceling this is replaced by the list built with DPoint.CREATOR, so elements written
	 * here should be DPoint instances.
	 */
	public List points=new ArrayList<Object>();
	

	public Options(Parcel parcel){
		startName=parcel.readString();
		endName=parcel.readString();
		instruction=parcel.readString();
		distance=parcel.readFloat();
		duration=parcel.readFloat();
		points=parcel.createTypedArrayList(DPoint.CREATOR);
		action=parcel.readString();
		road=parcel.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(startName);
		dest.writeString(endName);
		dest.writeString(instruction);
		dest.writeFloat(distance);
		dest.writeFloat(duration);
		dest.writeTypedList(points);
		dest.writeString(action);
		dest.writeString(road);

	}
	
	public static final Parcelable.Creator<Options> CREATOR = new Parcelable.Creator<Options>(){
		
		@Override
		public Options createFromParcel(Parcel in){
			return new Options(in);
		}
		
		@Override
		public Options[] newArray(int size){
			return new Options[size];
		}
	};
}
