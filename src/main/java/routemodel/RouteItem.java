/*
 * An abstract parcelable base for bus lines. Its Parcel constructor reads the five strings in
 * exactly the order writeToParcel writes them, and concrete subclasses supply describeContents and
 * a CREATOR.
 */
package routemodel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * A bus line: id, name, type, start and terminal stop names. Lines are equal by id.
 */
public abstract class RouteItem implements Parcelable {
    public String lineId;
    public String name;
    public String type;
    public String originatingStation;
    public String terminalStation;

    public RouteItem() {
    }

    public RouteItem(Parcel in) {
        this.lineId = in.readString();
        this.name = in.readString();
        this.type = in.readString();
        this.originatingStation = in.readString();
        this.terminalStation = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.lineId);
        dest.writeString(this.name);
        dest.writeString(this.type);
        dest.writeString(this.originatingStation);
        dest.writeString(this.terminalStation);
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || obj instanceof RouteItem && Objects.equals(this.lineId, ((RouteItem) obj).lineId);
    }

    @Override
    public int hashCode() {
        // The hash depends only on lineId, matching equals. A null lineId hashes to 31, and equal
        // ids give equal hashes whatever the other fields hold.
        return 31 + (this.lineId == null ? 0 : this.lineId.hashCode());
    }
}
