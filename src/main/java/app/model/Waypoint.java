/*
 * Location and label go out with writeParcelable and then writeString, and the Parcel constructor
 * reads them back in that order. CREATOR hands each Parcel to that constructor.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.location.DPoint;

/**
 * Parcelable pairing of a DPoint with a text label.
 */
public class Waypoint implements Parcelable {
    
    public DPoint location;
    
    public String label;
    
    public Waypoint() {
    }
    
    public Waypoint(Parcel in) {
        // readParcelable resolves the class name that writeParcelable stored, and a null location
        // round-trips as null.
        location=in.readParcelable(DPoint.class.getClassLoader());
        label=in.readString();
    }
    
    /**
     * 设置坐标
     */
    public void setLocation(DPoint location) {
        this.location = location;
    }
    
    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(location, flags);
        dest.writeString(label);
        
    }
    
    public static final Parcelable.Creator<Waypoint> CREATOR = new Parcelable.Creator<Waypoint>() {
        @Override
        public Waypoint createFromParcel(Parcel in) {
            return new Waypoint(in);
        }

        @Override
        public Waypoint[] newArray(int size) {
            return new Waypoint[size];
        }
    };
    
}
