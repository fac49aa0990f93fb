/*
 * Carries a searched route's text fields, a fee item and five raw lists, and moves them across a
 * Parcel. writeToParcel and the Parcel constructor follow one sequence that differs from the field
 * declaration order, so that sequence, not the declarations, is what must stay aligned. Lists are
 * written untyped with writeList and read back with readArrayList, each with its own class loader.
 * CREATOR exposes the Parcel constructor to Android, and the byte-marker constructor just forwards
 * to it.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import app.model.base.BaseParcelItem;
import app.model.base.DetailedParcelItem;
import app.trip.model.TripRecord;

public final class RouteResult implements Parcelable {

    /**
     * The lists are raw and start empty. Setters swap in the caller's list reference, and
     * unparceling replaces the lists with the ones read from the Parcel.
     */
    public List routes = new ArrayList();
    public List stations = new ArrayList();
    public List pois = new ArrayList();
    public List tmcs = new ArrayList();
    public List links = new ArrayList();
    public String origin;
    public String destination;
    public String startTime;
    public String endTime;
    public String distance;
    public String duration;
    public String mode;
    public ParcelItem fee;
    public String tollInfo;
    public String trafficLights;
    public String summary;
    public String polyline;
    public String rawResponse;

    /**
     * The marker byte is unused.
     */
    public RouteResult(Parcel in, byte marker) {
        this(in);
    }

    public String getTrafficLights() {
        return trafficLights;
    }

    public String getMode() {
        return mode;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTollInfo() {
        return tollInfo;
    }

    public String getPolyline() {
        return polyline;
    }

    public String getRawResponse() {
        return rawResponse;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getOrigin() {
        return origin;
    }

    public String getDuration() {
        return duration;
    }

    public List getPois() {
        return pois;
    }

    public ParcelItem getFee() {
        return fee;
    }

    public String getDestination() {
        return destination;
    }

    public String getSummary() {
        return summary;
    }

    public String getDistance() {
        return distance;
    }

    public void setTrafficLights(String trafficLights) {
        this.trafficLights = trafficLights;
    }

    public void setLinks(List links) {
        this.links = links;
    }

    public void setPolyline(String polyline) {
        this.polyline = polyline;
    }

    public void setTmcs(List tmcs) {
        this.tmcs = tmcs;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTollInfo(String tollInfo) {
        this.tollInfo = tollInfo;

    }

    public void setStations(List stations) {
        this.stations = stations;
    }

    public void setRawResponse(String rawResponse) {
        this.rawResponse = rawResponse;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public void setPois(List pois) {
        this.pois = pois;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setRoutes(List routes) {
        this.routes = routes;
    }

    public void setFee(ParcelItem fee) {
        this.fee = fee;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Fields go out in this order: origin, destination, the two times, distance, duration, mode,
     * fee, three lists, toll and traffic-light text, two more lists, then summary, polyline and
     * the raw response. The constructor reads in the same order, so a change to one side must be
     * made to the other.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.origin);
        dest.writeString(this.destination);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeString(this.distance);
        dest.writeString(this.duration);
        dest.writeString(this.mode);
        // writeValue stores the fee's runtime type with its data, or a null marker when fee is
        // unset.
        dest.writeValue(this.fee);
        // writeList writes the size and then each element with writeValue, so every element must
        // be a type Parcel can write, such as a Parcelable or a String. A null list is written as
        // a marker and reads back as null.
        dest.writeList(this.routes);
        dest.writeList(this.stations);
        dest.writeList(this.pois);
        dest.writeString(this.tollInfo);
        dest.writeString(this.trafficLights);
        dest.writeList(this.tmcs);
        dest.writeList(this.links);
        dest.writeString(this.summary);
        dest.writeString(this.polyline);
        dest.writeString(this.rawResponse);
    }

    public RouteResult() {
    }

    /**
     * Each readArrayList returns a new ArrayList whose elements are rebuilt with the given class
     * loader. An element whose class that loader can't resolve fails to unparcel.
     */
    public RouteResult(Parcel in) {
        this.origin = in.readString();
        this.destination = in.readString();
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.distance = in.readString();
        this.duration = in.readString();
        this.mode = in.readString();
        // readValue returns an Object, which is cast here; a null fee reads back as null.
        this.fee = (ParcelItem) in.readValue(ParcelItem.class.getClassLoader());
        this.routes = in.readArrayList(BaseParcelItem.class.getClassLoader());
        this.stations = in.readArrayList(DetailedParcelItem
                .class.getClassLoader());
        this.pois = in.readArrayList(TripRecord.class.getClassLoader());
        this.tollInfo = in.readString();
        this.trafficLights = in.readString();
        this.tmcs = in.readArrayList(Waypoint.class.getClassLoader());
        this.links = in.readArrayList(RouteInfo.class.getClassLoader());
        this.summary = in.readString();
        this.polyline = in.readString();
        this.rawResponse = in.readString();
    }

    public static final Parcelable.Creator<RouteResult> CREATOR = new Parcelable.Creator<RouteResult>() {
        @Override
        public RouteResult createFromParcel(Parcel source) {
            return new RouteResult(source);
        }

        @Override
        public RouteResult[] newArray(int size) {
            return new RouteResult[size];
        }
    };
}
