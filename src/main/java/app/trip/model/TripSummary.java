/*
 * Carries a trip summary between Android components as a Parcelable, built from a key, origin
 * point, description and tagline, or rebuilt from a Parcel. The Parcel constructor reads the
 * fields in the order writeToParcel writes them, so the two must change together. Equality and
 * hashing use the key alone, and toString returns the tagline.
 */
package app.trip.model;

import com.amap.api.location.DPoint;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import app.parcelable.FlaggedRecord;
import app.parcelable.PoiRecord;
import app.parcelable.Span;
import app.parcelable.StringBundle;
import app.parcelable.StringPair;

public class TripSummary implements Parcelable {
    public String key;

    /**
     * origin, description and tagline are final and set only by the constructors.
     */
    public final DPoint origin;

    public final String description;

    public final String tagline;

    public String title;

    public String subtitle;

    public String route;

    public String departure;

    public String mode;

    public String brief;

    /**
     * Starts empty for the four-value constructor but is overwritten, possibly with null, by the
     * Parcel constructor.
     */
    public String owner = "";

    public Span meta;

    /**
     * Field initializers give legs and options empty lists before either constructor body runs, so
     * a summary built from four values holds no null lists unless a setter supplies one.
     */
    public List legs = new ArrayList();

    public StringBundle stats;

    public FlaggedRecord info;

    public List options = new ArrayList();

    public String code;

    public static final Creator<TripSummary> CREATOR = new Creator<TripSummary>() {
        @Override
        public TripSummary createFromParcel(Parcel parcel) {
            return new TripSummary(parcel);
        }

        @Override
        public TripSummary[] newArray(int i) {
            return new TripSummary[i];
        }
    };

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    public TripSummary(Parcel parcel) {
        this.key = parcel.readString();
        this.code = parcel.readString();
        this.owner = parcel.readString();
        this.origin = (DPoint) parcel.readValue(DPoint.class.getClassLoader());
        this.description = parcel.readString();
        this.tagline = parcel.readString();
        this.title = parcel.readString();
        this.subtitle = parcel.readString();
        this.route = parcel.readString();
        this.departure = parcel.readString();
        this.mode = parcel.readString();
        this.brief = parcel.readString();
        // readArrayList builds a new list, resolving Parcelable elements with the PoiRecord class
        // loader, and replaces the initializer's empty list.
        this.legs = parcel.readArrayList(PoiRecord.class.getClassLoader());
        this.stats = (StringBundle) parcel.readValue(StringBundle.class.getClassLoader());
        this.info = (FlaggedRecord) parcel.readValue(FlaggedRecord.class.getClassLoader());
        // meta is written last among the writeValue fields, so it must be read here before the
        // typed options list.
        this.meta = (Span) parcel.readValue(Span.class.getClassLoader());
        // writeTypedList stores no element class, so each option is rebuilt with
        // StringPair.CREATOR, and every element written must be a StringPair.
        this.options = parcel.createTypedArrayList(StringPair.CREATOR);
    }

    /**
     * Sets only the key and the three final fields; every other field keeps its initializer or
     * stays null until a setter fills it.
     */
    public TripSummary(String key, DPoint routeNode, String description, String tagline) {
        super();
        this.key = key;
        this.origin = routeNode;
        this.description = description;
        this.tagline = tagline;
    }

    public String getCode() {
        return this.code;
    }

    public String getDeparture() {
        return this.departure;
    }

    public StringBundle getStats() {
        return this.stats;
    }

    public String getTitle() {
        return this.title;
    }

    public String getRoute() {
        return this.route;
    }

    public DPoint getOrigin() {
        return this.origin;
    }

    public String getKey() {
        return this.key;
    }

    public String getMode() {
        return this.mode;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public String getTagline() {
        return this.tagline;
    }

    public String getBrief() {
        return this.brief;
    }

    public String getDescription() {
        return this.description;
    }

    public String getOwner() {
        return this.owner;
    }

    public void setDeparture(String str) {
        this.departure = str;
    }

    public void setCode(String str) {
        this.code = str;
    }

    public void setStats(StringBundle stringBundle) {
        this.stats = stringBundle;
    }

    public void setMeta(Span span) {
        this.meta = span;
    }

    public void setRoute(String str) {
        this.route = str;
    }

    public void setTitle(String str) {
        this.title = str;
    }

    public void setInfo(FlaggedRecord flaggedRecord) {
        this.info = flaggedRecord;
    }

    public void setOptions(List list) {
        this.options = list;
    }

    public void setSubtitle(String str) {
        this.subtitle = str;
    }

    public void setMode(String str) {
        this.mode = str;
    }

    public void setLegs(List list) {
        this.legs = list;
    }

    public void setOwner(String str) {
        this.owner = str;
    }

    public void setBrief(String str) {
        this.brief = str;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Compares keys only: summaries with the same key, or with null keys on both sides, are equal
     * whatever their titles or legs.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        TripSummary summary = (TripSummary) obj;
        if (this.key == null) {
            if (summary.key != null) {
                return false;
            }
        } else {
            if (!this.key.equals(summary.key)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i = 0;
        if (this.key == null) {
            i = 0;
        } else {
            i = this.key.hashCode();
        }
        // Key hash plus 31, so a null key gives 31 and equal keys give equal hashes, matching
        // equals.
        return (i + 31);
    }

    @Override
    public String toString() {
        return this.tagline;
    }

    /**
     * The order here defines the Parcel layout: key, code, owner, origin, then the strings, the
     * legs list, the three values and the typed options, which the Parcel constructor reads back
     * in turn.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.key);
        parcel.writeString(this.code);
        parcel.writeString(this.owner);
        parcel.writeValue(this.origin);
        parcel.writeString(this.description);
        parcel.writeString(this.tagline);
        parcel.writeString(this.title);
        parcel.writeString(this.subtitle);
        parcel.writeString(this.route);
        parcel.writeString(this.departure);
        parcel.writeString(this.mode);
        parcel.writeString(this.brief);
        parcel.writeList(this.legs);
        parcel.writeValue(this.stats);
        parcel.writeValue(this.info);
        parcel.writeValue(this.meta);
        parcel.writeTypedList(this.options);
    }
}
