/*
 * Defines a route-search entry point that wraps an implementation object built from an Android
 * Context, along with the query value types handed to it. The constructor creates searchImpl once.
 * calculateDriveRouteAsyn and setRouteSearchListener pass their argument straight on to that
 * object, and OnRouteSearchListener declares four callbacks that each take a result and an int
 * code. DriveRouteQuery, BusRouteQuery, RideRouteQuery and WalkRouteQuery each hold a FromAndTo
 * start/end pair plus options for their mode. Each of them supports clone, value equality, hashing
 * and a Parcel round trip through a CREATOR, whose read order must mirror writeToParcel. DriveMode
 * maps fourteen driving modes to the codes 32 to 45; DriveRouteQuery stores the code as a plain
 * int and converts it back with fromCode.
 */
package com.amap.api.services.route;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.col.misc.LogUtil;
import com.amap.api.col.misc.oO0O0OoO;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Holds one searchImpl per instance and forwards every call to it, so a single object can be given
 * a listener and then reused for several queries.
 */
public class RouteSearchV2 {
    /**
     * Set only by the constructor, which throws when creating it fails.
     */
    public app.callback.OooO_2 searchImpl;

    /**
     * searchImpl has no initializer, so the null test always passes here. A failure of the
     * declared exception type is rethrown. Any other exception is printed and rethrown wrapped in
     * a RuntimeException, so no instance is left with searchImpl null.
     */
    public RouteSearchV2(Context context) throws app.trip.model.TripException {
        if (searchImpl == null) {
            try {
                searchImpl = new oO0O0OoO(context);
            } catch (Exception e2) {
                e2.printStackTrace();
                if ((e2 instanceof app.trip.model.TripException)) {
                    throw ((app.trip.model.TripException) e2);
                }
                throw new RuntimeException(e2);

            }

        }

    }

    /**
     * 驾车路径规划查询。
     */

    public void calculateDriveRouteAsyn(DriveRouteQuery paramDriveRouteQuery) {
        // A constructed instance always has searchImpl set, because the constructor throws
        // otherwise, so this test passes. The query object is passed to OooO00o by reference, not
        // copied, and this method returns nothing itself.
        if (searchImpl != null) {
            searchImpl.OooO00o(paramDriveRouteQuery);
        }
    }


    /**
     * 路径规划结果回调监听。
     */
    public void setRouteSearchListener(OnRouteSearchListener paramOnRouteSearchListener) {
        // The listener is only handed on to searchImpl through OooO0O0. Nothing in this class
        // calls its methods, so any later callbacks come from the object it was passed to.
        if (searchImpl != null) {
            this.searchImpl.OooO0O0(paramOnRouteSearchListener);
        }
    }

    /**
     * Declares one callback per travel mode, each receiving a result object and an int code. The
     * parameter types are exactly as declared in each signature.
     */
    public static
    interface OnRouteSearchListener {
        public abstract
        void onBusRouteSearched(OooO0O0_2 result, int code);

        public abstract
        void onDriveRouteSearched(OooOOO_2 result, int code);

        public abstract
        void onRideRouteSearched(BusRouteResult result, int code);

        public abstract
        void onWalkRouteSearched(RouteLegDetail result, int code);
    }


    /**
     * 驾车查询参数类
     *
     */
    public static class DriveRouteQuery implements Parcelable, Cloneable {
        /**
         * The Android Parcelable contract finds this static field by name to rebuild
         * DriveRouteQuery objects, so it must stay public, static and named CREATOR.
         */
        public static final
        Creator<DriveRouteQuery> CREATOR = new Creator() {
            // Delegates to readFromParcel, which calls the Parcel constructor, so all reading
            // logic lives in that constructor.
            public final RouteSearchV2.DriveRouteQuery createFromParcel(Parcel paramAnonymousParcel) {
                return readFromParcel(paramAnonymousParcel);
            }

            // Returns a typed DriveRouteQuery array of the requested length, with every slot null,
            // through newArrayOfSize.
            @Override
            public final Object[] newArray(int paramAnonymousInt) {

                return newArrayOfSize(paramAnonymousInt);
            }


            public RouteSearchV2.DriveRouteQuery readFromParcel(Parcel paramParcel) {
                return new RouteSearchV2.DriveRouteQuery(paramParcel);
            }

            public RouteSearchV2.DriveRouteQuery[] newArrayOfSize(int paramInt) {
                return new RouteSearchV2.DriveRouteQuery[paramInt];
            }
        };
        /**
         * 是否多路径
         */
        public boolean multiPath = true;
        /**
         * Stored as the raw DriveMode code, 32 for DEFAULT, rather than as the enum. getMode and
         * clone turn it back into the enum with fromCode.
         */
        public int mode = DriveMode.DEFAULT.getValue();
        public
        FromAndTo fromAndTo;
        /**
         * 途经点
         */
        public List passedPoints;
        /**
         * Holds lists of lists of DPoint, one inner list per polygon. getAvoidPolygonsString,
         * writeToParcel and the Parcel constructor all depend on that nesting.
         */
        public List avoidPolygons;
        public String avoidRoad;

        /**
         * Set on its own through setPassedPointNum and never derived from passedPoints here, so it
         * can differ from passedPoints.size().
         */
        public int passedPointNum = 0;
        /**
         * Copied by clone and written to the Parcel, but equals and hashCode both leave it out.
         */
        public String passedPointsText = null;
        /**
         * Defaults to 1. The constructor does not set it; only setCarType, clone and the Parcel
         * constructor change it.
         */
        public int carType = 1;

        /**
         * 构造函数
         *
         * @param paramString3 避让道路名称
         */
        public DriveRouteQuery(FromAndTo paramFromAndTo, DriveMode DriveMode, List<com.amap.api.location.DPoint> paramList, List<List<com.amap.api.location.DPoint>> paramList1, String paramString3) {
            // Both lists and fromAndTo are kept by reference, so later changes the caller makes to
            // them show through in this query. The DriveMode argument is reduced to its int code,
            // so passing null throws a NullPointerException on the getValue call.
            this.fromAndTo = paramFromAndTo;
            this.mode = DriveMode.getValue();
            this.passedPoints = paramList;
            this.avoidPolygons = paramList1;
            this.avoidRoad = paramString3;

        }


        /**
         * 克隆函数
         */
        public DriveRouteQuery clone() {
            // The object returned by super.clone() is discarded. The copy is built through the
            // constructor and setters instead, so it shares fromAndTo, passedPoints and
            // avoidPolygons with this query as a shallow copy.
            try {
                super.clone();
            } catch (CloneNotSupportedException e2) {
                LogUtil.printError(e2, "RouteSearchV2", "DriveRouteQueryclone");
            }
            // Passing mode through fromCode and back through getValue returns the same int for any
            // code from 32 to 45. Any other stored code makes fromCode throw, so clone throws as
            // well.
            RouteSearchV2.DriveRouteQuery localDriveRouteQuery = new RouteSearchV2.DriveRouteQuery(this.fromAndTo, RouteSearchV2.DriveMode.fromCode(this.mode), this.passedPoints, this.avoidPolygons, this.avoidRoad);
            localDriveRouteQuery.setMultiPath(this.multiPath);
            localDriveRouteQuery.setPassedPointNum(this.passedPointNum);
            localDriveRouteQuery.setPassedPointsText(this.passedPointsText);
            localDriveRouteQuery.setCarType(this.carType);
            localDriveRouteQuery.setRouteResult(null);
            return localDriveRouteQuery;
        }


        /**
         * 返回避让道路名称
         */
        public
        String getAvoidRoad() {
            return avoidRoad;
        }

        /**
         * Returns the live list, not a copy, so changes made by the caller alter this query and
         * what getAvoidPolygonsString produces.
         */
        public List getAvoidPolygons() {
            return avoidPolygons;
        }

        /**
         * 点之间以 ";" 分隔，多边形之间以 "|" 分隔
         */
        public String getAvoidPolygonsString() {
            // Joins polygons with "|" and the points inside a polygon with ";". Each point is
            // written as getLongitude() then getLatitude(), joined by a comma. For example, two polygons
            // holding points (1,2),(3,4) and (5,6) give "1,2;3,4|5,6". A null or empty outer list
            // returns null, not an empty string. An empty polygon adds nothing but still gets its
            // separator.
            StringBuffer localStringBuffer = new StringBuffer();
            if ((avoidPolygons != null) && (avoidPolygons.size() != 0)) {
                for (int i2 = 0; i2 < avoidPolygons.size(); i2++) {
                    List localList = (List) avoidPolygons.get(i2);
                    for (int j2 = 0; j2 < localList.size(); j2++) {
                        com.amap.api.location.DPoint localPoint = (com.amap.api.location.DPoint) localList.get(j2);
                        localStringBuffer.append(localPoint.getLongitude());
                        localStringBuffer.append(",");
                        localStringBuffer.append(localPoint.getLatitude());
                        if (j2 < localList.size() - 1) {
                            localStringBuffer.append(";");
                        }
                    }
                    if (i2 < avoidPolygons.size() - 1) {
                        localStringBuffer.append("|");
                    }
                }
                String str = localStringBuffer.toString();
                return str;
            }
            return null;
        }

        public int getPassedPointNum() {
            return this.passedPointNum;
        }


        public String getPassedPointsText() {
            return this.passedPointsText;
        }

        /**
         * 返回FromAndTo
         */
        public FromAndTo getFromAndTo() {
            return fromAndTo;
        }

        /**
         * @return 返回驾车模式
         */
        public DriveMode getMode() {
            // Maps the stored int to its constant. For example, mode 35 gives values()[35 - 32],
            // which is values()[3], AVOID_HIGHWAY. A code set directly outside 32 to 45 throws
            // ArrayIndexOutOfBoundsException here.
            return DriveMode.fromCode(this.mode);
        }

        /**
         * Get ExtraSearch
         */
        public RouteSearchV2.RouteSearchExtra getExtra() {
            // Returns null in every case, so a caller has to handle null.
            return null;
        }

        /**
         * Builds longitude,latitude pairs separated by ";", the same layout as one polygon in
         * getAvoidPolygonsString. Three points give lon1,lat1;lon2,lat2;lon3,lat3. A null or empty
         * list returns null rather than an empty string.
         */
        public String getPassedPointsString() {
            StringBuffer localStringBuffer = new StringBuffer();
            if ((passedPoints != null) && (passedPoints.size() != 0)) {
                for (int i2 = 0; i2 < passedPoints.size(); i2++) {
                    // Each element is cast to DPoint, so a list holding any other type throws
                    // ClassCastException at this point.
                    com.amap.api.location.DPoint localPoint = (com.amap.api.location.DPoint) passedPoints.get(i2);
                    localStringBuffer.append(localPoint.getLongitude());
                    localStringBuffer.append(",");
                    localStringBuffer.append(localPoint.getLatitude());
                    // The last point skips the separator, so the result never ends in ";".
                    if (i2 >= passedPoints.size() - 1) {
                        continue;
                    }
                    localStringBuffer.append(";");
                }
                String str = localStringBuffer.toString();
                return str;
            }
            return null;
        }

        /**
         * 返回途经点
         */
        public List
        getPassedPoints() {
            return this.passedPoints;
        }

        public int getCarType() {
            return carType;
        }

        public boolean hasAvoidRoad() {

            // The answer comes wholly from LogUtil.isEmpty applied to the avoidRoad field.
            return !LogUtil.isEmpty(getAvoidRoad());
        }

        public boolean hasAvoidPolygons() {
            // Tests the joined string rather than the list. An outer list of two empty polygons
            // joins to "|", not null, so the answer depends on how LogUtil.isEmpty treats that
            // string.
            return !LogUtil.isEmpty(getAvoidPolygonsString());
        }

        public void setPassedPointNum(int i2) {
            this.passedPointNum = i2;
        }

        public boolean hasPassedPoints() {
            // getPassedPointsString returns null for a null or empty list, so those two cases
            // reach isEmpty as null.
            return !LogUtil.isEmpty(getPassedPointsString());
        }

        public boolean getMultiPath() {
            return this.multiPath;
        }

        public void setPassedPointsText(String paramString) {
            this.passedPointsText = paramString;
        }

        public void setCarType(int paramInt) {
            this.carType = paramInt;
        }

        public void setMultiPath(boolean paramBoolean) {
            this.multiPath = paramBoolean;

        }

        public void setRouteResult(RouteSearchV2.RouteSearchExtra paramRouteSearchExtra) {

        }

        /**
         * 是否相等函数
         */

        public boolean equals(Object paramObject) {
            // Compares avoidRoad, avoidPolygons, fromAndTo, mode, passedPoints, multiPath,
            // passedPointNum and carType. passedPointsText is left out, so two queries that differ
            // only there are equal. Using getClass() instead of instanceof keeps a subclass
            // instance unequal to this class.
            if (this == paramObject) {
                return true;
            }
            if (paramObject == null) {
                return false;
            }
            if (getClass() != paramObject.getClass()) {
                return false;
            }
            RouteSearchV2.DriveRouteQuery localDriveRouteQuery = (RouteSearchV2.DriveRouteQuery) paramObject;
            // Each reference field uses the same null-safe pattern: two nulls match, and one null
            // against a non-null value is unequal.
            if (this.avoidRoad == null) {
                if (localDriveRouteQuery.avoidRoad != null) {
                    return false;
                }
            } else if (!this.avoidRoad.equals(localDriveRouteQuery.avoidRoad)) {
                return false;
            }
            // List.equals compares element by element and in order, so the same polygons listed in
            // another order make the queries unequal. Inner lists compare their points through
            // DPoint.equals.
            if (this.avoidPolygons == null) {
                if (localDriveRouteQuery.avoidPolygons != null) {
                    return false;
                }
            } else if (!this.avoidPolygons.equals(localDriveRouteQuery.avoidPolygons)) {
                return false;
            }
            if (this.fromAndTo == null) {
                if (localDriveRouteQuery.fromAndTo != null) {
                    return false;
                }
            } else if (!this.fromAndTo.equals(localDriveRouteQuery.fromAndTo)) {
                return false;
            }
            if (this.mode != localDriveRouteQuery.mode) {
                return false;
            }
            if (this.passedPoints == null) {
                if (localDriveRouteQuery.passedPoints != null) {
                    return false;
                }
            } else if (!this.passedPoints.equals(localDriveRouteQuery.passedPoints)) {
                return false;
            }
            if (this.multiPath != localDriveRouteQuery.getMultiPath()) {
                return false;
            }
            if (this.passedPointNum != localDriveRouteQuery.passedPointNum) {
                return false;
            }
            if (this.carType != localDriveRouteQuery.carType) {
                return false;
            }
            return true;
        }

        /**
         * 哈希函数
         */
        public int hashCode() {
            // Uses avoidRoad, avoidPolygons, fromAndTo, mode, passedPoints and passedPointNum.
            // equals checks all of these and more, so equal queries still hash alike. With every
            // reference null, mode 32 and passedPointNum 0, the value runs 31, 961, 29791, 923553,
            // 28630143 and ends at 887534433.
            return ((((((this.avoidRoad == null ? 0 : this.avoidRoad.hashCode()) + 31)
                    * 31 + (this.avoidPolygons == null ? 0 : this.avoidPolygons.hashCode()))
                    * 31 + (this.fromAndTo == null ? 0 : this.fromAndTo.hashCode()))
                    * 31 + this.mode)
                    * 31 + (this.passedPoints == null ? 0 : this.passedPoints.hashCode()))
                    * 31 + this.passedPointNum;
        }


        /**
         * 本方法是该类中的parcel数据传递方法
         */
        public void writeToParcel(Parcel paramParcel, int paramInt) {
            // The order of writes here is the wire format. The Parcel constructor reads the same
            // fields in the same order, so adding, removing or reordering a field must be done on
            // both sides.
            paramParcel.writeParcelable(this.fromAndTo, paramInt);
            paramParcel.writeInt(this.mode);
            paramParcel.writeTypedList(this.passedPoints);
            // Written as a count followed by each inner list. A null list and an empty list both
            // write a count of 0, which the reader turns back into null, so an empty list comes
            // back as null and the round-tripped query is no longer equal to the original.
            if (this.avoidPolygons == null) {
                paramParcel.writeInt(0);
            } else {
                paramParcel.writeInt(this.avoidPolygons.size());
                for (List localList : (List<List>) this.avoidPolygons) {
                    paramParcel.writeTypedList(localList);
                }
            }
            paramParcel.writeString(this.avoidRoad);
            // Stored as an int, 1 or 0, because the reader compares readInt() against 1.
            paramParcel.writeInt(this.multiPath ? 1 : 0);
            paramParcel.writeInt(this.passedPointNum);
            paramParcel.writeString(this.passedPointsText);
            paramParcel.writeInt(this.carType);
        }

        public DriveRouteQuery(Parcel paramParcel) {
            // The FromAndTo class loader lets readParcelable find FromAndTo.CREATOR to rebuild the
            // nested start/end pair.
            this.fromAndTo = ((FromAndTo) paramParcel.readParcelable(FromAndTo.class.getClassLoader()));
            this.mode = paramParcel.readInt();
            this.passedPoints = paramParcel.createTypedArrayList(com.amap.api.location.DPoint.CREATOR);
            int i2 = paramParcel.readInt();
            // A count of 0 leaves the list null. For a count of 2, a new ArrayList gets two inner
            // lists, each read in turn with DPoint.CREATOR.
            if (i2 == 0) {
                this.avoidPolygons = null;
            } else {
                this.avoidPolygons = new ArrayList();
            }
            for (int i3 = 0; i3 < i2; i3++) {
                this.avoidPolygons.add(paramParcel.createTypedArrayList(com.amap.api.location.DPoint.CREATOR));
            }
            this.avoidRoad = paramParcel.readString();
            // Only exactly 1 reads as true, matching the 1 or 0 that writeToParcel writes.
            this.multiPath = paramParcel.readInt() == 1;
            this.passedPointNum = paramParcel.readInt();
            this.passedPointsText = paramParcel.readString();
            this.carType = paramParcel.readInt();
        }


        /**
         * 0 marks the parcel as carrying no file descriptors or other special objects.
         */
        public int describeContents() {
            return 0;
        }


    }

    /**
     * 行车/步行/骑行路径规划出发点和目的地
     *
     */
    public static class FromAndTo implements Parcelable, Cloneable {
        /**
         * Found by the Parcelable contract under this name; it delegates to the Parcel constructor
         * and allocates typed arrays with every slot null.
         */
        public static final Creator<FromAndTo> CREATOR = new Creator() {
            public final RouteSearchV2.FromAndTo createFromParcel(Parcel paramAnonymousParcel) {
                return readFromParcel(paramAnonymousParcel);
            }

            @Override
            public final Object[] newArray(int paramAnonymousInt) {

                return newArrayOfSize(paramAnonymousInt);
            }

            public FromAndTo readFromParcel(Parcel paramParcel) {
                return new FromAndTo(paramParcel);
            }

            public FromAndTo[] newArrayOfSize(int paramInt) {
                return new FromAndTo[paramInt];
            }
        };
        /**
         * 起点
         */
        public com.amap.api.location.DPoint from;
        /**
         * 起点POI ID
         */
        public String startCityNameUnused;
        /**
         * Left null by both constructors that take points; only setStartPoi, clone and the Parcel
         * constructor fill it.
         */
        public String startPoi = null;
        public com.amap.api.location.DPoint to;
        public String destCity;
        public
        String destPoi;
        public String startCity;

        /**
         * 设置起终点参数
         */
        public FromAndTo(com.amap.api.location.DPoint paramLatLonPoint1, com.amap.api.location.DPoint paramLatLonPoint2) {
            // Both points are kept by reference, and either may be null because equals, hashCode
            // and writeToParcel all handle null.
            this.from = paramLatLonPoint1;
            this.to = paramLatLonPoint2;
        }

        public FromAndTo clone() {
            try {
                super.clone();
            } catch (CloneNotSupportedException e2) {
                LogUtil.printError(e2, "RouteSearchV2", "FromAndToclone");
            }
            // Builds the copy through the constructor and setters, so it shares the same from and
            // to DPoint objects. Six fields are copied, and startCityNameUnused is not among them.
            FromAndTo localFromAndTo = new FromAndTo(this.from, this.to);
            localFromAndTo.setStartPoi(this.startPoi);
            localFromAndTo.setStartCity(this.startCity);
            localFromAndTo.setDestPoi(this.destPoi);
            localFromAndTo.setDestCity(this.destCity);
            return localFromAndTo;
        }

        /**
         * 获取起点城市
         */
        public String getStartCity() {
            return this.startCity;
        }

        /**
         * 获取起点
         */
        public com.amap.api.location.DPoint getFrom() {
            return from;
        }

        /**
         * 获取终点POIID
         */
        public String getDestPoi() {
            return this.destPoi;
        }

        /**
         * 获取起点POIID
         */
        public String getStartPoiId() {
            // Returns the same field as getStartPoi, so the two getters always agree.
            return this.startPoi;
        }

        /**
         * 获取起点POIID
         */
        public String getStartPoi() {
            return this.startPoi;
        }

        /**
         * 获取终点
         */
        public com.amap.api.location.DPoint getTo() {
            return to;
        }

        public void setStartCity(String paramString) {
            this.startCity = paramString;
        }

        public void setDestCity(String paramString) {
            this.destCity = paramString;
        }

        public void setStartPoi(String paramString) {
            this.startPoi = paramString;
        }

        public void setDestPoi(String paramString) {
            this.destPoi = paramString;
        }

        /**
         * 是否相等函数
         */
        public boolean equals(Object paramObject) {
            // Compares startCity, from, startPoi, to, destPoi and destCity with null-safe checks;
            // startCityNameUnused plays no part.
            if (this == paramObject) {
                return true;
            }
            if (paramObject == null) {
                return false;
            }
            if (getClass() != paramObject.getClass()) {
                return false;
            }
            FromAndTo localFromAndTo = (FromAndTo) paramObject;
            if (this.startCity == null) {
                if (localFromAndTo.startCity != null) {
                    return false;
                }
            } else if (!this.startCity.equals(localFromAndTo.startCity)) {
                return false;
            }
            if (this.from == null) {
                if (localFromAndTo.from != null) {
                    return false;
                }
            } else if (!this.from.equals(localFromAndTo.from)) {
                return false;
            }
            if (this.startPoi == null) {
                if (localFromAndTo.startPoi != null) {
                    return false;
                }
            } else if (!this.startPoi.equals(localFromAndTo.startPoi)) {
                return false;
            }
            if (this.to == null) {
                if (localFromAndTo.to != null) {
                    return false;
                }
            } else if (!this.to.equals(localFromAndTo.to)) {
                return false;
            }
            if (this.destPoi == null) {
                if (localFromAndTo.destPoi != null) {
                    return false;
                }
            } else if (!this.destPoi.equals(localFromAndTo.destPoi)) {
                return false;
            }
            if (this.destCity == null) {
                if (localFromAndTo.destCity != null) {
                    return false;
                }
            } else if (!this.destCity.equals(localFromAndTo.destCity)) {
                return false;
            }
            return true;
        }

        /**
         * 哈希函数
         */
        public int hashCode() {
            // Uses the same six fields as equals, starting from a seed of 31. With every field
            // null the result is 31 raised to the sixth power, 887503681.
            return (((((((this.startCity == null ? 0 : this.startCity.hashCode()) + 31)
                    * 31 + (this.from == null ? 0 : this.from.hashCode()))
                    * 31 + (this.startPoi == null ? 0 : this.startPoi.hashCode()))
                    * 31 + (this.to == null ? 0 : this.to.hashCode()))
                    * 31 + (this.destPoi == null ? 0 : this.destPoi.hashCode()))
                    * 31 + (this.destCity == null ? 0 : this.destCity.hashCode()));
        }

        /**
         * 本方法是该类中的parcel数据传递方法
         */
        public void writeToParcel(Parcel paramParcel, int paramInt) {
            // The reader must follow this order: from, to, startPoi, startCity, destPoi, destCity.
            // The four strings share one type, so reading two of them in swapped order would
            // silently exchange their values.
            paramParcel.writeParcelable(from, paramInt);
            paramParcel.writeParcelable(to, paramInt);
            paramParcel.writeString(startPoi);
            paramParcel.writeString(this.startCity);
            paramParcel.writeString(this.destPoi);
            paramParcel.writeString(this.destCity);
        }

        public FromAndTo(Parcel paramParcel) {
            // The DPoint class loader lets readParcelable find the CREATOR for the points. A null
            // point written by writeParcelable comes back as null.
            this.from = ((com.amap.api.location.DPoint) paramParcel.readParcelable(com.amap.api.location.DPoint.class.getClassLoader()));
            this.to = ((com.amap.api.location.DPoint) paramParcel.readParcelable(com.amap.api.location.DPoint.class.getClassLoader()));
            this.startPoi = paramParcel.readString();
            this.startCity = paramParcel.readString();
            this.destPoi = paramParcel.readString();
            this.destCity = paramParcel.readString();
        }

        public int describeContents() {
            return 0;
        }
    }

    /**
     * 公交导航查询参数类
     */
    public static class BusRouteQuery implements Parcelable, Cloneable {
        /**
         * Parcelable factory that builds BusRouteQuery objects through the Parcel constructor, in
         * the same pattern as the other query types.
         */
        public static final Creator<BusRouteQuery> CREATOR = new Creator() {
            public final RouteSearchV2.BusRouteQuery createFromParcel(Parcel paramAnonymousParcel) {
                return readFromParcel(paramAnonymousParcel);
            }

            @Override
            public final Object[] newArray(int paramAnonymousInt) {

                return newArrayOfSize(paramAnonymousInt);
            }


            public RouteSearchV2.BusRouteQuery readFromParcel(Parcel paramParcel) {
                return new RouteSearchV2.BusRouteQuery(paramParcel);
            }

            public RouteSearchV2.BusRouteQuery[] newArrayOfSize(int paramInt) {
                return new RouteSearchV2.BusRouteQuery[paramInt];
            }
        };

        /**
         * 城市
         */
        public String city;
        /**
         * 搜索类型
         */
        public int mode;
        /**
         * 是否计算夜班车
         */
        public int nightFlag;
        public
        FromAndTo fromAndTo;
        public
        String startPoi;
        /**
         * 起点的辅助信息
         */
        public
        String startAddress;
        public
        String middlePoi;
        public
        String middleAddress;
        public
        String endPoi;
        public
        String endAddress;
        /**
         * 策略，默认值为 5
         */
        public
        int strategy;
        /**
         * 步行最大距离，默认 0
         */
        public
        int walkDistance;
        /**
         * 每页最多返回的结果条目数
         */
        public
        int pageSize;
        /**
         * 第几页，从第1页开始
         */
        public
        int pageNumber;

        /**
         * Copied by clone, compared by equals, hashed and written to the Parcel like every other
         * field of this class.
         */
        public String extraInfo;

        /**
         * 构造函数
         *
         * @param paramFromAndTo--起始点和终点。
         * @param cityCode--城市编码。
         * @param nightFlag--是否计算夜班车。
         */
        public BusRouteQuery(FromAndTo paramFromAndTo, int mode, String cityCode, int nightFlag) {
            // Sets defaults of strategy 5, walkDistance 0, pageSize 4 and pageNumber 1 before
            // storing the four arguments. The city code is kept in the field named city.
            this.strategy = 5;
            this.walkDistance = 0;
            this.pageSize = 4;
            this.pageNumber = 1;
            this.fromAndTo = paramFromAndTo;
            this.mode = mode;
            this.city = cityCode;
            this.nightFlag = nightFlag;
        }


        /**
         * 克隆函数
         */
        public BusRouteQuery clone() {

            try {
                super.clone();
            } catch (CloneNotSupportedException e2) {
                LogUtil.printError(e2, "RouteSearchV2", "BusRouteQueryclone");
            }
            // Starts from the four constructor arguments, then copies the other eleven fields
            // through setters, so the copy equals this query and shares its fromAndTo.
            RouteSearchV2.BusRouteQuery localBusRouteQuery = new RouteSearchV2.BusRouteQuery(this.fromAndTo, this.mode, this.city, this.nightFlag);
            localBusRouteQuery.setStartPoi(this.startPoi);
            localBusRouteQuery.setPageNumber(this.pageNumber);
            localBusRouteQuery.setStartAddress(this.startAddress);
            localBusRouteQuery.setEndPoi(this.endPoi);
            localBusRouteQuery.setMiddleAddress(this.middleAddress);
            localBusRouteQuery.setExtraInfo(this.extraInfo);
            localBusRouteQuery.setEndAddress(this.endAddress);
            localBusRouteQuery.setMiddlePoi(this.middlePoi);
            localBusRouteQuery.setPageSize(this.pageSize);
            localBusRouteQuery.setWalkDistance(this.walkDistance);
            localBusRouteQuery.setStrategy(this.strategy);
            return localBusRouteQuery;
        }

        /**
         * 设置途径点POI搜索关键字
         */
        public void setMiddleAddress(String paramString) {
            this.middleAddress = paramString;
        }

        public void setExtraInfo(String paramString) {
            this.extraInfo = paramString;
        }

        /**
         * 设置公交规划策略
         */
        public void setStrategy(int paramInt) {
            this.strategy = paramInt;
        }


        public void setStartPoi(String paramString) {
            this.startPoi = paramString;
        }

        public void setStartAddress(String paramString) {
            this.startAddress = paramString;
        }


        public void setMiddlePoi(String paramString) {
            this.middlePoi = paramString;
        }

        public void setPageSize(int paramInt) {
            this.pageSize = paramInt;
        }

        /**
         * 设置步行阀值
         */
        public void setWalkDistance(int paramInt) {
            this.walkDistance = paramInt;
        }

        public void setPageNumber(int paramInt) {
            this.pageNumber = paramInt;
        }


        public void setEndAddress(String paramString) {
            this.endAddress = paramString;
        }


        public void setEndPoi(String paramString) {
            this.endPoi = paramString;
        }

        /**
         * 是否相等函数
         */
        public boolean equals(Object paramObject) {
            // The int fields are checked before the reference fields. Every reference comparison
            // uses Objects.equals, so null fields match null and never throw.
            if (this == paramObject) {
                return true;
            }
            if (paramObject == null) {
                return false;
            }
            if (getClass() != paramObject.getClass()) {
                return false;
            }
            RouteSearchV2.BusRouteQuery localBusRouteQuery = (RouteSearchV2.BusRouteQuery) paramObject;
            if (this.mode != localBusRouteQuery.mode) {
                return false;
            }
            if (this.nightFlag != localBusRouteQuery.nightFlag) {
                return false;
            }
            if (!Objects.equals(this.endAddress, localBusRouteQuery.endAddress)) {
                return false;
            }
            if (!Objects.equals(this.middlePoi, localBusRouteQuery.middlePoi)) {
                return false;
            }
            if (this.strategy != localBusRouteQuery.strategy) {
                return false;
            }
            if (this.walkDistance != localBusRouteQuery.walkDistance) {
                return false;
            }
            if (this.pageSize != localBusRouteQuery.pageSize) {
                return false;
            }
            if (this.pageNumber != localBusRouteQuery.pageNumber) {
                return false;
            }
            if (!Objects.equals(this.fromAndTo, localBusRouteQuery.fromAndTo)) {
                return false;
            }
            if (!Objects.equals(this.city, localBusRouteQuery.city)) {
                return false;
            }
            if (!Objects.equals(this.startPoi, localBusRouteQuery.startPoi)) {
                return false;
            }
            if (!Objects.equals(this.startAddress, localBusRouteQuery.startAddress)) {
                return false;
            }
            if (!Objects.equals(this.endPoi, localBusRouteQuery.endPoi)) {
                return false;
            }
            if (!Objects.equals(this.middleAddress, localBusRouteQuery.middleAddress)) {
                return false;
            }
            return Objects.equals(this.extraInfo, localBusRouteQuery.extraInfo);
        }

        /**
         * 哈希函数
         */
        public int hashCode() {
            // Unlike the other query types, there is no +31 seed. The hash starts from
            // Objects.hashCode(fromAndTo), which is 0 for null, then folds in fourteen more fields
            // with multiplier 31, wrapping silently on int overflow.
            return (((((((((((((Objects.hashCode(this.fromAndTo)
                    * 31 + this.mode)
                    * 31 + Objects.hashCode(this.city))
                    * 31 + Objects.hashCode(this.startPoi))
                    * 31 + Objects.hashCode(this.startAddress))
                    * 31 + Objects.hashCode(this.endPoi))
                    * 31 + this.nightFlag)
                    * 31 + Objects.hashCode(this.endAddress))
                    * 31 + Objects.hashCode(this.middlePoi))
                    * 31 + Objects.hashCode(this.middleAddress))
                    * 31 + Objects.hashCode(this.extraInfo))
                    * 31 + this.strategy)
                    * 31 + this.walkDistance)
                    * 31 + this.pageSize)
                    * 31 + this.pageNumber;
        }

        /**
         * 本方法是该类中的parcel数据传递方法
         */
        public void writeToParcel(Parcel paramParcel, int paramInt) {
            // This write order does not follow the field declarations. The Parcel constructor
            // mirrors it exactly, so both sides must change together.
            paramParcel.writeParcelable(this.fromAndTo, paramInt);
            paramParcel.writeInt(this.mode);
            paramParcel.writeString(this.city);
            paramParcel.writeInt(this.nightFlag);
            paramParcel.writeString(this.startPoi);
            paramParcel.writeInt(this.pageNumber);
            paramParcel.writeString(this.endAddress);
            paramParcel.writeString(this.middlePoi);
            paramParcel.writeString(this.middleAddress);
            paramParcel.writeString(this.extraInfo);
            paramParcel.writeInt(this.strategy);
            paramParcel.writeInt(this.pageSize);
            paramParcel.writeInt(this.walkDistance);
            paramParcel.writeString(this.startAddress);
            paramParcel.writeString(this.endPoi);
        }

        public BusRouteQuery(Parcel paramParcel) {
            // Each default set here is overwritten by one of the reads below, so the values of the
            // rebuilt object come from the parcel alone.
            strategy = 5;
            walkDistance = 0;
            pageSize = 4;
            pageNumber = 1;
            mode = 0;
            nightFlag = 0;
            this.fromAndTo = ((FromAndTo) paramParcel.readParcelable(FromAndTo.class.getClassLoader()));
            this.mode = paramParcel.readInt();
            this.city = paramParcel.readString();
            this.nightFlag = paramParcel.readInt();
            this.startPoi = paramParcel.readString();
            this.pageNumber = paramParcel.readInt();
            this.endAddress = paramParcel.readString();
            this.middlePoi = paramParcel.readString();
            this.middleAddress = paramParcel.readString();
            this.extraInfo = paramParcel.readString();
            this.strategy = paramParcel.readInt();
            this.pageSize = paramParcel.readInt();
            this.walkDistance = paramParcel.readInt();
            this.startAddress = paramParcel.readString();
            this.endPoi = paramParcel.readString();
        }


        public int describeContents() {
            return 0;
        }
    }

    /**
     * An abstract type with no members; getExtra and setRouteResult of DriveRouteQuery use it as
     * their value type.
     */
    public static abstract class RouteSearchExtra {

    }

    /**
     * 骑行查询参数类
     */
    public static class RideRouteQuery implements Parcelable, Cloneable {
        /**
         * Parcelable factory for RideRouteQuery that delegates to the Parcel constructor.
         */
        public static final Creator<RideRouteQuery> CREATOR = new Creator() {
            public final RouteSearchV2.RideRouteQuery createFromParcel(Parcel paramAnonymousParcel) {
                return readFromParcel(paramAnonymousParcel);
            }

            @Override
            public final Object[] newArray(int paramAnonymousInt) {

                return newArrayOfSize(paramAnonymousInt);
            }


            public RouteSearchV2.RideRouteQuery readFromParcel(Parcel paramParcel) {
                return new RouteSearchV2.RideRouteQuery(paramParcel);
            }

            public RouteSearchV2.RideRouteQuery[] newArrayOfSize(int paramInt) {
                return new RouteSearchV2.RideRouteQuery[paramInt];
            }
        };
        /**
         * 起点和终点
         */
        public
        FromAndTo fromAndTo;
        /**
         * @default 1
         */
        public int strategy;
        /**
         * @default 1
         */
        public int mode;

        /**
         * 构造函数
         */
        public RideRouteQuery(FromAndTo paramFromAndTo) {
            // Both mode and strategy default to 1 when only a start/end pair is given.
            this.mode = 1;
            this.strategy = 1;
            this.fromAndTo = paramFromAndTo;
        }

        /**
         * 克隆函数
         */
        public RideRouteQuery clone() {

            try {
                super.clone();
            } catch (CloneNotSupportedException e2) {
                LogUtil.printError(e2, "RouteSearchV2", "RideRouteQueryclone");

            }
            // Builds the copy from the shared fromAndTo, then copies mode and strategy, so the
            // copy equals this query.
            RouteSearchV2.RideRouteQuery localRideRouteQuery = new RouteSearchV2.RideRouteQuery(this.fromAndTo);
            localRideRouteQuery.setMode(this.mode);
            localRideRouteQuery.setStrategy(this.strategy);
            return localRideRouteQuery;
        }


        public void setStrategy(int paramInt) {
            this.strategy = paramInt;

        }

        public void setMode(int paramInt) {
            this.mode = paramInt;

        }

        /**
         * Compares fromAndTo with a null-safe check, then mode and strategy.
         */
        public boolean equals(Object paramObject) {
            if (this == paramObject)
                return true;
            if (paramObject == null)
                return false;
            if (getClass() != paramObject.getClass())
                return false;
            RouteSearchV2.RideRouteQuery localRideRouteQuery = (RouteSearchV2.RideRouteQuery) paramObject;
            if (this.fromAndTo == null) {
                if (localRideRouteQuery.fromAndTo != null)
                    return false;
            } else if (!this.fromAndTo.equals(localRideRouteQuery.fromAndTo))
                return false;
            if (this.mode != localRideRouteQuery.mode)
                return false;
            if (this.strategy != localRideRouteQuery.strategy)
                return false;
            return true;
        }

        public int hashCode() {
            // Seeded with 31. With fromAndTo null and both ints at their default of 1, the result
            // is 31 × (31 × 31 + 1) + 1, which is 29823.
            return (31 * (31 * (31 + (this.fromAndTo == null ? 0 : this.fromAndTo.hashCode())) + this.mode) + this.strategy);
        }


        public void writeToParcel(Parcel paramParcel, int paramInt) {
            paramParcel.writeParcelable(this.fromAndTo, paramInt);
            // strategy is written before mode, and the reader uses the same order. Both are ints,
            // so reversing only one side would swap their values without any error.
            paramParcel.writeInt(this.strategy);
            paramParcel.writeInt(this.mode);
        }

        public RideRouteQuery(Parcel paramParcel) {
            this.fromAndTo = ((FromAndTo) paramParcel.readParcelable(FromAndTo.class.getClassLoader()));
            this.strategy = paramParcel.readInt();
            this.mode = paramParcel.readInt();
        }


        public int describeContents() {
            return 0;
        }
    }

    /**
     * A walking query holding a FromAndTo plus multiPath (default false), mode 1 and walkDistance
     * 1. It follows the same clone, equality, hashing and Parcel pattern as RideRouteQuery.
     */
    public static class WalkRouteQuery implements Parcelable, Cloneable {
        /**
         * Parcelable factory for WalkRouteQuery that delegates to the Parcel constructor.
         */
        public static final Creator<WalkRouteQuery> CREATOR = new Creator() {
            public final RouteSearchV2.WalkRouteQuery createFromParcel(Parcel paramAnonymousParcel) {
                return readFromParcel(paramAnonymousParcel);
            }

            @Override
            public final Object[] newArray(int paramAnonymousInt) {

                return newArrayOfSize(paramAnonymousInt);
            }


            public RouteSearchV2.WalkRouteQuery readFromParcel(Parcel paramParcel) {
                return new RouteSearchV2.WalkRouteQuery(paramParcel);
            }

            public RouteSearchV2.WalkRouteQuery[] newArrayOfSize(int paramInt) {
                return new RouteSearchV2.WalkRouteQuery[paramInt];
            }
        };

        /**
         * 起点和终点
         */
        public
        FromAndTo fromAndTo;
        /**
         * 是否计算多路径
         */
        public boolean multiPath = false;
        public int mode = 1;
        public int walkDistance = 1;

        /**
         * 设置查询参数
         */
        public WalkRouteQuery(FromAndTo paramFromAndTo) {

            // Sets only the start/end pair; the other three fields keep their declared defaults.
            this.fromAndTo = paramFromAndTo;
        }

        public WalkRouteQuery clone() {

            try {
                super.clone();
            } catch (CloneNotSupportedException e2) {
                LogUtil.printError(e2, "RouteSearchV2", "WalkRouteQueryclone");
            }
            // Copies mode, multiPath and walkDistance onto a new query that shares fromAndTo, so
            // the copy equals this query.
            RouteSearchV2.WalkRouteQuery localWalkRouteQuery = new RouteSearchV2.WalkRouteQuery(this.fromAndTo);
            localWalkRouteQuery.setMode(this.mode);
            localWalkRouteQuery.setMultiPath(this.multiPath);
            localWalkRouteQuery.setWalkDistance(this.walkDistance);
            return localWalkRouteQuery;

        }

        public void setWalkDistance(int paramInt) {
            this.walkDistance = paramInt;
        }

        public void setMultiPath(boolean paramBoolean) {
            this.multiPath = paramBoolean;

        }

        public void setMode(int paramInt) {
            this.mode = paramInt;
        }


        /**
         * Checks the three plain fields first and compares fromAndTo last, treating two nulls as
         * equal.
         */
        public boolean equals(Object paramObject) {
            if (this == paramObject)
                return true;
            if (paramObject == null)
                return false;
            if (getClass() != paramObject.getClass())
                return false;
            RouteSearchV2.WalkRouteQuery localWalkRouteQuery = (RouteSearchV2.WalkRouteQuery) paramObject;
            if (this.mode != localWalkRouteQuery.mode)
                return false;
            if (this.multiPath != localWalkRouteQuery.multiPath)
                return false;
            if (this.walkDistance != localWalkRouteQuery.walkDistance)
                return false;
            return this.fromAndTo == null ? localWalkRouteQuery.fromAndTo == null
                    : this.fromAndTo.equals(localWalkRouteQuery.fromAndTo);
        }


        public int hashCode() {
            // There is no +31 seed, and multiPath counts as 1 or 0. With fromAndTo null, mode 1,
            // multiPath false and walkDistance 1, the steps give 1, then 31, then 962.
            return (((this.fromAndTo == null ? 0 : this.fromAndTo.hashCode()) * 31 + this.mode) * 31 + (this.multiPath ? 1 : 0)) * 31 + this.walkDistance;
        }


        public void writeToParcel(Parcel paramParcel, int paramInt) {
            paramParcel.writeParcelable(this.fromAndTo, paramInt);
            // multiPath travels as a one-element boolean array. The reader must supply an array of
            // the same length, because Parcel.readBooleanArray throws when the stored length
            // differs.
            paramParcel.writeBooleanArray(new boolean[]{this.multiPath});
            paramParcel.writeInt(this.walkDistance);
            paramParcel.writeInt(this.mode);
        }

        public WalkRouteQuery(Parcel paramParcel) {
            this.fromAndTo = ((FromAndTo) paramParcel.readParcelable(FromAndTo.class.getClassLoader()));
            // The length of 1 matches the single element written by writeToParcel.
            boolean[] arrayOfBoolean = new boolean[1];
            paramParcel.readBooleanArray(arrayOfBoolean);
            this.multiPath = arrayOfBoolean[0];
            this.walkDistance = paramParcel.readInt();
            this.mode = paramParcel.readInt();
        }


        public int describeContents() {
            return 0;
        }
    }


    /**
     * 驾车路径规划模式
     */
    public static enum DriveMode {
        /**
         * The codes run from 32 to 45 in declaration order with no gaps. fromCode depends on that,
         * so a new constant must take the next code at the end of the list.
         */
        DEFAULT(32), AVOID_CONGESTION(33), HIGHWAY_PRIORITY(34), AVOID_HIGHWAY(35), LESS_CHARGE(36), ROAD_PRIORITY(37), SPEED_PRIORITY(38), AVOID_CONGESTION_HIGHWAY_PRIORITY(39), AVOID_CONGESTION_AVOID_HIGHWAY(40), AVOID_CONGESTION_LESS_CHARGE(41), LESS_CHARGE_AVOID_HIGHWAY(42), AVOID_CONGESTION_LESS_CHARGE_AVOID_HIGHWAY(43), AVOID_CONGESTION_ROAD_PRIORITY(44), AVOID_CONGESTION_SPEED_PRIORITY(45);

        /**
         * Holds the code passed to the constructor; getValue returns it, and DriveRouteQuery
         * stores it in its mode field.
         */
        int value;

        private DriveMode(int mode) {
            this.value = mode;
        }

        public static DriveMode fromCode(int mode) {
            // Finds the constant by its position rather than by searching. For example, code 41
            // gives values()[9], AVOID_CONGESTION_LESS_CHARGE. Any code below 32 or above 45
            // throws ArrayIndexOutOfBoundsException.
            return DriveMode.values()[(mode - 32)];
        }

        public final int getValue() {
            return this.value;
        }
    }
}
