/*
 * Holds a version number and a list of ConnectionData items, and writes them to a parcel as
 * SafeParcel fields 1 and 2. ItemBundleCreator is the CREATOR that reads them back.
 */
package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * SafeParcelable container of a list of
 * {@link ConnectionData}.
 */
public class ItemBundle extends AbstractSafeParcelable {

    public static final Parcelable.Creator<ItemBundle> CREATOR = new ItemBundleCreator();

    public final int version;

    public List items;

    /**
     * Constructs a {@link ItemBundle} with the given {@code List} of
     * {@link ConnectionData}.
     */
    public ItemBundle(int version, List items) {
        this.version = version;
        this.items = items;
    }

    public final int getVersion() {
        return version;
    }

    public final List getItems() {
        return items;
    }

    public final void addItem(ConnectionData connectionData) {
        // The list may start out null. The first addItem call creates it, so getItems can return
        // null until an item has been added.
        if (items == null) {
            items = new ArrayList();
        }
        items.add(connectionData);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, version);
        // Because the flag is false, a null list writes no field 2 at all rather than a null
        // marker.
        SafeParcelWriter.writeTypedList(parcel, 2, items, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
