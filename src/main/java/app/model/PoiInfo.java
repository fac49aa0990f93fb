/*
 * The place fields have plain getters and setters with no checks, so any of them may be null.
 * writeToParcel and the Parcel constructor walk the same twelve fields in the same order. CREATOR
 * calls that constructor so Android can rebuild instances from a Parcel, and the byte-marker
 * constructor only delegates to it.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.location.DPoint;

/**
 * Place record made of text fields plus one DPoint, which can be written to and read from a
 * Parcel.
 */
public final class PoiInfo implements Parcelable {

    public String name;
    public String address;
    public String phone;
    public String city;
    public String adCode;
    public String province;
    public String cityCode;
    public String typeCode;
    public DPoint point;
    public String category;
    public String uid;
    public String parentId;

    public String getTypeCode() {
        return typeCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getPhone() {
        return phone;
    }

    public String getUid() {
        return uid;
    }

    /**
     * 所在城市
     */
    public String getCity() {
        return city;
    }

    public String getName() {
        return name;
    }

    public DPoint getPoint() {
        return point;
    }

    public String getCategory() {
        return category;
    }

    /**
     * 省份
     */
    public String getProvince() {
        return province;
    }

    public String getParentId() {
        return parentId;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getAddress() {
        return address;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setPoint(DPoint point) {
        this.point = point;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    /**
     * Zero means the written data holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.address);
        dest.writeString(this.phone);
        dest.writeString(this.city);
        dest.writeString(this.adCode);
        dest.writeString(this.province);
        dest.writeString(this.cityCode);
        dest.writeString(this.typeCode);
        // writeValue tags the value with its type before the contents, which is why the reader
        // needs a class loader that can see DPoint.
        dest.writeValue(this.point);
        dest.writeString(this.category);
        dest.writeString(this.uid);
        dest.writeString(this.parentId);
    }

    public PoiInfo() {
    }

    public PoiInfo(Parcel in) {
        this.name = in.readString();
        this.address = in.readString();
        this.phone = in.readString();
        this.city = in.readString();
        this.adCode = in.readString();
        this.province = in.readString();
        this.cityCode = in.readString();
        this.typeCode = in.readString();
        // The DPoint class loader lets readValue resolve the tagged type. A null point reads
        // back as null.
        this.point = (DPoint) in.readValue(DPoint.class.getClassLoader());
        this.category = in.readString();
        this.uid = in.readString();
        this.parentId = in.readString();
    }

    /**
     * The marker byte is ignored; this only forwards to the single-argument constructor.
     */
    public PoiInfo(Parcel in, byte marker) {
        this(in);
    }

    /**
     * Android looks up this static field by name to unparcel PoiInfo objects, and uses newArray
     * for arrays of them.
     */
    public static final Parcelable.Creator<PoiInfo> CREATOR = new Parcelable.Creator<PoiInfo>() {
        @Override
        public PoiInfo createFromParcel(Parcel source) {
            return new PoiInfo(source);
        }

        @Override
        public PoiInfo[] newArray(int size) {
            return new PoiInfo[size];
        }
    };
}
