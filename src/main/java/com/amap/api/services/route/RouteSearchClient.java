/*
 * Passes truck route queries to a RouteSearchHandler engine created from an Android Context, and
 * defines the parcelable types a query is built from. A caller describes the two ends with
 * RouteFromAndTo, wraps them in a TruckRouteQuery with a strategy, a truck size, optional DPoint
 * via points and truck dimensions, and hands it to calculateTruckRoute. A RouteCallback, whose
 * signature takes a RouteSegment2 and an error code, is given to the engine through
 * setRouteCallback. Each query type writes and reads its fields in one fixed parcel order, and
 * each builds its clone as a new object through its constructor.
 */
package com.amap.api.services.route;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import app.trip.model.TripException;
import com.amap.api.location.DPoint;

import com.amap.api.col.misc.LogUtil;
import com.amap.api.col.misc.RouteSearchHandler;

import java.util.List;

/**
 * 路线搜索入口，将货车路线查询交给搜索引擎执行
 */
public class RouteSearchClient {
	/**
	 * Public and assigned here only in the constructor; every call below skips silently while it
	 * is null, so a client whose engine was cleared does nothing.
	 */
	public RouteSearchInterfaces.RouteSearchEngine engine=null;
	
	/**
	 * TripException is rethrown as it is. Any other exception is printed and rethrown wrapped in a
	 * RuntimeException, so no client is left with engine null.
	 */
	public RouteSearchClient(Context context) throws TripException{
		// The field initializer has already set engine to null when this runs, so every new client
		// creates its own handler.
		if(engine==null){
			try {
				engine=new RouteSearchHandler(context);
			} catch (Exception e) {
				e.printStackTrace();
				if (e instanceof TripException) {
					throw (TripException) e;
				} 
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * 发起货车路线查询。
	 * @param query 路径查询条件
	 */
	public void calculateTruckRoute(final RouteSearchClient.TruckRouteQuery query){
		// The query object is handed on as it is, not cloned, so if the engine keeps the
		// reference, later changes made by the caller are visible to it.
		if(engine!=null){
			engine.onRouteResult(query);
		}
	}
	/**
	 * Hands the callback to the engine through its onRouteError method; nothing is stored on this
	 * client.
	 */
	public void setRouteCallback(RouteCallback routeCallback){
		if(engine!=null){
			engine.onRouteError(routeCallback);
		}
	}
	
	/**
	 * Truck route request: endpoints, route strategy, truck size, optional via points, the truck's
	 * length, weight, height, width and axle load, and a free-text tag.
	 */
	public static class TruckRouteQuery implements Parcelable, Cloneable{

		public RouteFromAndTo fromAndTo;
		public String tag;
		public int strategy;
		public int truckSize;
		public List viaPoints;
		public float length;
		public float weight;
		public float height;
		public float width;
		public float axleLoad;
		
		/**
		 * The second argument is the route mode (strategy), the fourth the truck size. tag starts
		 * as "base".
		 */
		public TruckRouteQuery(RouteFromAndTo fromAndTo, int mode, List viaPoints, int truckSize){
			 this.tag = "base";
			 this.fromAndTo = fromAndTo;
			 this.strategy = mode;
			 this.viaPoints = viaPoints;
			 this.truckSize = truckSize;
		}

		
		@Override
		public TruckRouteQuery clone(){
			try{
				super.clone();
			}catch(CloneNotSupportedException e) {
				LogUtil.printError(e, "RouteSearch", "TruckRouteQueryclone");
			}
			TruckRouteQuery query = new TruckRouteQuery(fromAndTo, strategy, viaPoints, truckSize);
			query.setTag(tag);
			query.length = length;
			query.weight = weight;
			query.height = height;
			query.width = width;
			query.axleLoad = axleLoad;
			return query;
		}
		
		public String getTag(){
			return tag;
		}
		
		public RouteFromAndTo getFromAndTo(){
			return fromAndTo;
		}
		
		public int getTruckSize(){
			return truckSize;
		}
		
		public List getViaPoints(){
			return viaPoints;
		}
		
		/**
		 * 途经点拼接为 "经度,纬度;经度,纬度"，无途经点时返回 null
		 */
		public String buildViaPointString(){
			StringBuffer buffer = new StringBuffer();
			// Returns null rather than an empty string for a null or empty list, and hasViaPoints
			// relies on that.
			if ((viaPoints == null) || (viaPoints.size() == 0)) {
				return null;
			}
			// Each element is cast to DPoint, so a list holding anything else throws
			// ClassCastException. For example, points (116.4, 39.9) and (121.5, 31.2) give
			// "116.4,39.9;121.5,31.2": longitude comes before latitude.
			for (int i = 0; i < viaPoints.size(); i++) {
				DPoint viaPoint = (DPoint) viaPoints.get(i);
				buffer.append(viaPoint.getLongitude());
				buffer.append(",");
				buffer.append(viaPoint.getLatitude());
				// The separator goes only between points, never after the last one.
				if (i < viaPoints.size() - 1) {
					buffer.append(";");
				}
			}
			return buffer.toString();
			
		}
		
		public float getAxleLoad(){
			return axleLoad;
		}

		public float getLength(){
			return length;
		}
		
		public float getHeight(){
			return height;
		}
		
		public float getWidth(){
			return width;
		}
		
		public int getStrategy(){
			return strategy;
		}

		public float getWeight(){
			return weight;
		}
		
		public boolean hasViaPoints(){
			 // True unless LogUtil.isEmpty rejects the string built above; with no via points that
			 // string is null.
			 return !LogUtil.isEmpty(buildViaPointString());
		}

		public void setTag(String tag){
			this.tag = tag;
		}
		
		@Override
		public int describeContents(){
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			// The layout is fromAndTo, strategy, truckSize, viaPoints, the five floats from length
			// to axleLoad, then tag; the Parcel constructor below must read in exactly this order.
			dest.writeParcelable(fromAndTo, flags);
			dest.writeInt(strategy);
			dest.writeInt(truckSize);
			dest.writeTypedList(viaPoints);
			dest.writeFloat(length);
			dest.writeFloat(weight);
            dest.writeFloat(height);
			dest.writeFloat(width);
			dest.writeFloat(axleLoad);
			dest.writeString(tag);
	       
		}
		
		public static final Parcelable.Creator<TruckRouteQuery> CREATOR = new Parcelable.Creator<TruckRouteQuery>(){
			
			@Override
			public TruckRouteQuery createFromParcel(Parcel in){
				return new TruckRouteQuery(in);
			}
			
			@Override
			public TruckRouteQuery[] newArray(int size){
				return new TruckRouteQuery[size];
			}
		};
		
		public TruckRouteQuery(Parcel parcel){
	        // The values read from the parcel below replace these defaults, so tag comes back null
	        // if null was written.
	        strategy=2;
	        tag="base";
	        this.fromAndTo=parcel.readParcelable(RouteFromAndTo.class.getClassLoader());
	        this.strategy=parcel.readInt();
	        this.truckSize=parcel.readInt();
	        // Rebuilt as a new ArrayList of DPoint whatever List type the sender used; a list
	        // written as null comes back null.
	        this.viaPoints=parcel.createTypedArrayList(DPoint.CREATOR);
	        this.length=parcel.readFloat();
	        this.weight=parcel.readFloat();
	        this.height=parcel.readFloat();
	        this.width=parcel.readFloat();
	        this.axleLoad=parcel.readFloat();
	        this.tag=parcel.readString();
      }

	}
	
	/**
	 * Request holding endpoints, a strategy and a tag that starts as "base".
	 */
	public static class RideRouteQuery implements Parcelable, Cloneable{
		public RouteFromAndTo fromAndTo;
		public int strategy;
		public String tag="base";
		
		/**
		 * strategy keeps the int default 0 until the public field is set directly.
		 */
		public RideRouteQuery(RouteFromAndTo fromAndTo){
		    this.fromAndTo = fromAndTo;
		}

		@Override
		public RideRouteQuery clone(){
			try {
				super.clone();
			} catch (CloneNotSupportedException e) {
				LogUtil.printError(e, "RouteSearch", "RideRouteQueryclone");
			}
			RideRouteQuery query = new RideRouteQuery(fromAndTo);
			query.strategy = strategy;
			query.setTag(tag);
			return query;
		}

		public void setTag(String tag){
			this.tag = tag;
		}

		@Override
		public int describeContents(){
			return 0;
		}
		
		@Override
		public boolean equals(Object obj){
			if (this == obj)
				return true;
			if (obj == null)
				return false;
			if (getClass() != obj.getClass())
				return false;
			RideRouteQuery other = (RideRouteQuery) obj;
			if (fromAndTo == null) {
				if (other.fromAndTo != null)
					return false;
			} else if (!fromAndTo.equals(other.fromAndTo))
				return false;
			if (strategy!=other.strategy)
				return false;
			return true;
		}

		@Override
		public int hashCode(){
			final int prime = 31;
			int result = 1;
			result = prime * result + ((fromAndTo == null) ? 0 : fromAndTo.hashCode());
			result = prime * result + strategy;
			return result;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeParcelable(fromAndTo, flags);
			dest.writeInt(strategy);
			dest.writeString(tag);
		}
		
        public RideRouteQuery(Parcel parcel){
	        this.fromAndTo=parcel.readParcelable(RouteFromAndTo.class.getClassLoader());
	        this.strategy=parcel.readInt();
	        this.tag=parcel.readString();
        }
        
        public static final Parcelable.Creator<RideRouteQuery> CREATOR = new Parcelable.Creator<RideRouteQuery>(){
			
			@Override
			public RideRouteQuery createFromParcel(Parcel in){
				return new RideRouteQuery(in);
			}
			
			@Override
			public RideRouteQuery[] newArray(int size){
				return new RideRouteQuery[size];
			}
		};

	}
	
	/**
	 * Start and end of a route as DPoints, plus an optional POI id, name and address for each end.
	 */
	public static class RouteFromAndTo implements Parcelable, Cloneable{
		public DPoint from;
		public DPoint to;
		public String fromPoiId;
		public String toPoiId;
		public String fromPoiName;
		public String fromPoiAddress;
		public String toPoiAddress;
		public String toPoiName;

        public RouteFromAndTo(DPoint from, DPoint to){
		    this.from = from;
		    this.to = to;
	    }

        @Override
        public RouteFromAndTo clone(){
	    	try {
	    		super.clone();
	    	} catch (CloneNotSupportedException e) {
	    		LogUtil.printError(e, "RouteSearch", "FromAndToclone");
			}
			RouteFromAndTo fromAndTo = new RouteFromAndTo(this.from, this.to);
			fromAndTo.setFromPoiId(fromPoiId);
			fromAndTo.setToPoiId(toPoiId);
			fromAndTo.setFromPoiName(fromPoiName);
			fromAndTo.setToPoiName(toPoiName);
			fromAndTo.setFromPoiAddress(fromPoiAddress);
			fromAndTo.setToPoiAddress(toPoiAddress);
			return fromAndTo;
	    }
	    
	    public String getToPoiId(){
	    	return toPoiId;
	    }
	    
	    public String getToPoiName(){
	    	return toPoiName;
	    }
	    
	    public DPoint getFrom(){
	    	return from;
	    }
	   
     	public String getFromPoiName(){
	    	return fromPoiName;
	    }

	   public String getFromPoiAddress() {
		   return fromPoiAddress;
  	    }
	
     	public String getToPoiAddress() {
		   return toPoiAddress;
  	    }
	    
	    public String getFromPoiId(){
	    	return fromPoiId;
	    }    
	    
	    public DPoint getTo(){
	    	return to;
	    }

	    public void setToPoiId(String toPoiId){
	    	this.toPoiId = toPoiId;
	    }

	    public void setToPoiName(String ToPoiName){
	    	this.toPoiName=ToPoiName;
	    }
	    
	    public void setFromPoiName(String fromPoiName){
	    	this.fromPoiName=fromPoiName;
	    }
	    
	    public void setFromPoiAddress(String fromPoiAddress) {
  		   this.fromPoiAddress = fromPoiAddress;
  	    }
  	
	    
	    public void setToPoiAddress(String toPoiAddress) {
		   this.toPoiAddress = toPoiAddress;
  	    }
	    
	    public void setFromPoiId(String fromPoiId){
	    	this.fromPoiId = fromPoiId;
	    }
	    
	  	@Override
	  	public boolean equals(Object obj){
	  		if (this == obj)
	  			return true;
	  		if (obj == null)
	  			return false;
	  		if (getClass() != obj.getClass())
	  			return false;
	  		RouteFromAndTo other = (RouteFromAndTo) obj;
	  		if (toPoiId == null) {
	  			if (other.toPoiId != null)
	  				return false;
	  		} else if (!toPoiId.equals(other.toPoiId))
	  			return false;
	  		if (from == null) {
	  			if (other.from != null)
	  				return false;
	  		} else if (!from.equals(other.from))
	  			return false;
	  		if (fromPoiId == null) {
	  			if (other.fromPoiId != null)
	  				return false;
	  		} else if (!fromPoiId.equals(other.fromPoiId))
	  			return false;
	  		if (to == null) {
	  			if (other.to != null)
	  				return false;
	  		} else if (!to.equals(other.to))
	  			return false;
	  		if (fromPoiName == null) {
	  			if (other.fromPoiName != null)
	  				return false;
	  		} else if (!fromPoiName.equals(other.fromPoiName))
	  			return false;
	  		if (toPoiName == null) {
	  			if (other.toPoiName != null)
	  				return false;
	  		} else if (!toPoiName.equals(other.toPoiName))
	  			return false;
	  		return true;
	  	}

		@Override
		public int hashCode(){
			final int prime = 31;
			int result = 1;
			result = prime * result + ((toPoiId == null) ? 0 : toPoiId.hashCode());
			result = prime * result + ((from == null) ? 0 : from.hashCode());
			result = prime * result + ((fromPoiId == null) ? 0 : fromPoiId.hashCode());
			result = prime * result + ((to == null) ? 0 : to.hashCode());
			result = prime * result + ((fromPoiName == null) ? 0 : fromPoiName.hashCode());
			result = prime * result + ((toPoiName == null) ? 0 : toPoiName.hashCode());
			return result;
			
		}
		
		@Override
		public int describeContents(){
			return 0;
		}
		
		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeParcelable(from, flags);
			dest.writeParcelable(to, flags);
			dest.writeString(fromPoiId);
	        dest.writeString(toPoiId);
	        dest.writeString(fromPoiName);
	        dest.writeString(toPoiName);
	        dest.writeString(fromPoiAddress);
	        dest.writeString(toPoiAddress);
		}
		
		public RouteFromAndTo(Parcel parcel){
	        this.from= parcel.readParcelable(DPoint.class.getClassLoader());
	        this.to=parcel.readParcelable(DPoint.class.getClassLoader());
	        this.fromPoiId=parcel.readString();
	        this.toPoiId=parcel.readString();
	        this.fromPoiName=parcel.readString();
	        this.toPoiName=parcel.readString();
	        this.fromPoiAddress=parcel.readString();
	        this.toPoiAddress=parcel.readString();
        }
        
        public static final Parcelable.Creator<RouteFromAndTo> CREATOR = new Parcelable.Creator<RouteFromAndTo>(){
			
			@Override
			public RouteFromAndTo createFromParcel(Parcel in){
				return new RouteFromAndTo(in);
			}
			
			@Override
			public RouteFromAndTo[] newArray(int size){
				return new RouteFromAndTo[size];
			}
		};
	}
	/**
	 * Declares the result signature, a route segment and an error code; an implementation reaches
	 * the engine through setRouteCallback.
	 */
	public interface RouteCallback {
		void onRouteResult(RouteSegment2 mRouteSegment, int errorCode);
	}
}
