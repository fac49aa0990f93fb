/*
 * Carries one trip or place entry between Android components. It is built either from a key,
 * origin point, label and summary, or from a Parcel. writeToParcel and the Parcel constructor must
 * walk the fields in exactly the same order, or every later field is read from the wrong bytes.
 * Identity depends on key alone, so equals and hashCode ignore every other field, and toString
 * shows only label.
 */
package app.trip.model;

import com.amap.api.location.DPoint;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import app.parcelable.LabeledValue;
import app.parcelable.PoiNamePair;
import app.parcelable.PoiRecordEx;
import app.parcelable.StringPair;

public class TripRecord implements Parcelable {
    public String key;

    /**
     * Final, so only the constructors set it; no setter can change it, unlike start and end.
     */
    public final DPoint origin;

    public DPoint start;

    public DPoint end;

    public String name;

    public String startTime;

    public String endTime;

    public String duration;

    public boolean expired;

    public final String label;

    public String detail;

    public final String summary;

    public String tag;

    public String note;

    public String city;

    public String district;

    public String phone;

    public String address;

    public String zipCode;

    /**
     * Raw list written with writeList and read back with the PoiRecordEx class loader, so its
     * elements must be values a Parcel can write.
     */
    public List stops;

    public LabeledValue extra;

    /**
     * Written with writeTypedList and rebuilt with StringPair.CREATOR, so every element must be a
     * StringPair for the round trip to work.
     */
    public List segments;

    public String code;

    public String url;

    /**
     * Empty by default only for the four-value constructor; the Parcel constructor takes whatever
     * string was written, which may be null.
     */
    public String remark = "";

    public int status;

    public String image;

    public PoiNamePair icon;

    /**
     * Declared with a raw Creator, so createFromParcel and newArray return Object and Object[] and
     * hand off to the typed private helpers.
     */
    public static final Creator<TripRecord> CREATOR = new Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return create(parcel);
        }

        @Override
        public final Object[] newArray(int i) {
            return createArray(i);
        }

        private static TripRecord create(Parcel parcel) {
            return new TripRecord(parcel);
        }

        private static TripRecord[] createArray(int i) {
            return new TripRecord[i];
        }
    };

    public TripRecord(String key, DPoint routeNode, String label, String summary) {
        super();
        this.stops = new ArrayList();
        this.segments = new ArrayList();
        // Minus one marks a status that has not been set; the lists start empty rather than null.
        this.status = -1;
        this.key = key;
        this.origin = routeNode;
        this.label = label;
        this.summary = summary;
    }

    public String getName() {
        return this.name;
    }

    public String getDistrict() {
        return this.district;
    }

    public String getPhone() {
        return this.phone;
    }

    public String getNote() {
        return this.note;
    }

    public String getCity() {
        return this.city;
    }

    public String getDetail() {
        return this.detail;
    }

    public int getStatus() {
        return this.status;
    }

    public String getDuration() {
        return this.duration;
    }

    public DPoint getOrigin() {
        return this.origin;
    }

    public String getZipCode() {
        return this.zipCode;
    }

    public String getEndTime() {
        return this.endTime;
    }

    public String getKey() {
        return this.key;
    }

    public String getAddress() {
        return this.address;
    }

    public String getImage() {
        return this.image;
    }

    public String getTag() {
        return this.tag;
    }

    public String getSummary() {
        return this.summary;
    }

    public void setDistrict(String str) {
        this.district = str;
    }

    public String getLabel() {
        return this.label;
    }

    public String getCode() {
        return this.code;
    }

    public String getRemark() {
        return this.remark;
    }

    public void setName(String str) {
        this.name = str;
    }

    public void setNote(String str) {
        this.note = str;
    }

    public void setPhone(String str) {
        this.phone = str;
    }

    public void setCity(String str) {
        this.city = str;
    }

    public void setStatus(int i) {
        this.status = i;
    }

    public void setDetail(String str) {
        this.detail = str;
    }

    public void setDuration(String str) {
        this.duration = str;
    }

    public void setStart(DPoint routeNode) {
        this.start = routeNode;
    }

    public void setStops(List list) {
        this.stops = list;
    }

    public void setZipCode(String str) {
        this.zipCode = str;
    }

    public void setEnd(DPoint routeNode) {
        this.end = routeNode;
    }

    public void setExtra(LabeledValue labeledValue) {
        this.extra = labeledValue;
    }

    public void setExpired(boolean expired) {
        this.expired = expired;
    }

    public void setSegments(List list) {
        this.segments = list;
    }

    public void setIcon(PoiNamePair poiNamePair) {
        this.icon = poiNamePair;
    }

    public void setAddress(String str) {
        this.address = str;
    }

    public void setEndTime(String str) {
        this.endTime = str;
    }

    public void setTag(String str) {
        this.tag = str;
    }

    public void setImage(String str) {
        this.image = str;
    }

    public void setStartTime(String str) {
        this.startTime = str;
    }

    public void setUrl(String str) {
        this.url = str;
    }

    public void setCode(String str) {
        this.code = str;
    }

    public void setRemark(String str) {
        this.remark = str;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Two records are equal when their keys are equal or both null. For example, two records keyed
     * "a" with different names are equal, and two records with null keys are equal.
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
        TripRecord record = (TripRecord) obj;
        if (this.key == null) {
            if (record.key != null) {
                return false;
            }
        } else {
            if (!this.key.equals(record.key)) {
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
        // Adds 31 to the key hash, so a null key yields 31; equal keys give equal hashes, matching
        // equals.
        return (i + 31);
    }

    @Override
    public String toString() {
        return this.label;
    }

    /**
     * Every write here pairs with a read at the same position in the Parcel constructor; adding,
     * removing or reordering a field means changing both places.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.key);
        parcel.writeString(this.name);
        parcel.writeString(this.code);
        parcel.writeString(this.remark);
        parcel.writeInt(this.status);
        // writeValue records a type tag before the point, which lets a null origin survive the
        // round trip.
        parcel.writeValue(this.origin);
        parcel.writeString(this.label);
        parcel.writeString(this.summary);
        parcel.writeString(this.note);
        parcel.writeValue(this.start);
        parcel.writeValue(this.end);
        parcel.writeString(this.startTime);
        parcel.writeString(this.endTime);
        parcel.writeString(this.duration);
        // The flag travels as a one-element boolean array, and the reading side allocates an array
        // of the same length because readBooleanArray expects the lengths to match.
        boolean[] flags = new boolean[1];
        flags[0] = this.expired;
        parcel.writeBooleanArray(flags);
        parcel.writeString(this.detail);
        parcel.writeString(this.tag);
        parcel.writeString(this.city);
        parcel.writeString(this.district);
        parcel.writeString(this.address);
        parcel.writeString(this.phone);
        parcel.writeString(this.zipCode);
        parcel.writeList(this.stops);
        parcel.writeValue(this.extra);
        parcel.writeTypedList(this.segments);
        // The flags argument is passed on only to this nested Parcelable.
        parcel.writeParcelable(this.icon, i);
        parcel.writeString(this.url);
        parcel.writeString(this.image);
    }

    /**
     * Sets the lists and status first, as the other constructor does, though the reads below
     * replace each of them.
     */
    public TripRecord(Parcel parcel) {
        super();
        this.stops = new ArrayList();
        this.segments = new ArrayList();
        this.status = -1;
        this.key = parcel.readString();
        this.name = parcel.readString();
        this.code = parcel.readString();
        this.remark = parcel.readString();
        this.status = parcel.readInt();
        // The class loader given to readValue resolves the stored type of each point.
        this.origin = (DPoint) parcel.readValue(DPoint.class.getClassLoader());
        this.label = parcel.readString();
        this.summary = parcel.readString();
        this.note = parcel.readString();
        this.start = (DPoint) parcel.readValue(DPoint.class.getClassLoader());
        this.end = (DPoint) parcel.readValue(DPoint.class.getClassLoader());
        this.startTime = parcel.readString();
        this.endTime = parcel.readString();
        this.duration = parcel.readString();
        boolean[] flags = new boolean[1];
        parcel.readBooleanArray(flags);
        this.expired = flags[0];
        this.detail = parcel.readString();
        this.tag = parcel.readString();
        this.city = parcel.readString();
        this.district = parcel.readString();
        this.address = parcel.readString();
        this.phone = parcel.readString();
        this.zipCode = parcel.readString();
        // readArrayList returns a new list that replaces the empty one created above.
        this.stops = parcel.readArrayList(PoiRecordEx.class.getClassLoader());
        this.extra = (LabeledValue) parcel.readValue(LabeledValue.class.getClassLoader());
        // Rebuilds each segment with StringPair.CREATOR, since writeTypedList stores no class name
        // for its elements.
        this.segments = parcel.createTypedArrayList(StringPair.CREATOR);
        // readParcelable reads the class name written by writeParcelable and loads it with the
        // PoiNamePair loader; a null icon comes back as null.
        this.icon = (PoiNamePair) parcel.readParcelable(PoiNamePair.class.getClassLoader());
        this.url = parcel.readString();
        this.image = parcel.readString();
    }
}
