/*
 * Display entry for a route made of text, a subtitle, an icon reference, a DPoint, a score, a
 * speed and a note, parceled field by field in declaration order. The Parcel constructor must read
 * in exactly the order writeToParcel writes, or later fields land in the wrong members.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.location.DPoint;

public class RouteInfo implements Parcelable {
    
    public String text;
    
    public String subtitle;
    
    public String icon;
    
    public DPoint point;
    
    public Float score;
    
    public float speed;
    
    public String note;
    
    public RouteInfo() {
    }
    
    public RouteInfo(Parcel in) {
        text=in.readString();
        subtitle=in.readString();
        icon=in.readString();
        // readParcelable pairs with writeParcelable, which stores the class name first; a null
        // point reads back as null.
        point=in.readParcelable(DPoint.class.getClassLoader());
        // Autoboxing here means score is never null after unparceling, so a null test can't tell
        // an unset score from 0.
        score=in.readFloat();
        speed=in.readFloat();
        note=in.readString();
    }
    
    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setScore(Float score) {
        this.score = score;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }
    
    public void setText(String text) {
        this.text = text;
    }
    
    public void setPoint(DPoint point) {
        this.point = point;
    }
    
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }
    
    public void setNote(String note) {
        this.note = note;
    }
    
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(text);
        dest.writeString(subtitle);
        dest.writeString(icon);
        dest.writeParcelable(point, flags);
        // An unset score is written as 0; it comes back as a plain float value.
        dest.writeFloat(score == null ? 0f : score);
        dest.writeFloat(speed);
        dest.writeString(note);
        
    }

    public static final Parcelable.Creator<RouteInfo> CREATOR = new Parcelable.Creator<RouteInfo>() {
        @Override
        public RouteInfo createFromParcel(Parcel in) {
            return new RouteInfo(in);
        }

        @Override
        public RouteInfo[] newArray(int size) {
            return new RouteInfo[size];
        }
    };
    
}
