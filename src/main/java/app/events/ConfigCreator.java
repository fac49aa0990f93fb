package app.events;

import android.os.Parcel;
import android.os.Parcelable;
import parcel.ParcelReader;

/**
 * Builds an SdkInfoParcel from fields 1 to 7, matched by id. If an id repeats, the last value
 * wins, and unknown ids are skipped.
 */
public final class ConfigCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        int end = ParcelReader.readObjectEnd(parcel);
        // Missing strings and ScanParams stay null.
        String field1 = null;
        String field2 = null;
        String field3 = null;
        String field4 = null;
        String field5 = null;
        ScanParams scanParams = null;
        ScanParams scanParams2 = null;
        while (parcel.dataPosition() < end) {
            final int header = ParcelReader.readFieldHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    field1 = ParcelReader.readString(parcel, header);
                    continue;
                case 2:
                    field2 = ParcelReader.readString(parcel, header);
                    continue;
                case 3:
                    field3 = ParcelReader.readString(parcel, header);
                    continue;
                case 4:
                    field4 = ParcelReader.readString(parcel, header);
                    continue;
                case 5:
                    field5 = ParcelReader.readString(parcel, header);
                    continue;
                case 6:
                    // Fields 6 and 7 are each read with ScanParams.CREATOR into separate
                    // variables, keeping their order in the constructor call.
                    scanParams = (ScanParams) ParcelReader.readParcelable(parcel, header, ScanParams.CREATOR);
                    continue;
                case 7:
                    scanParams2 = (ScanParams) ParcelReader.readParcelable(parcel, header, ScanParams.CREATOR);
                    continue;
                default:
                    ParcelReader.skipField(parcel, header);
                    continue;
            }
        }
        // This checks the position the loop stopped at against the end read before the loop.
        ParcelReader.ensureAtEnd(parcel, end);
        return new SdkInfoParcel(field1, field2, field3, field4, field5, scanParams, scanParams2);
    }
    
    @Override
    public final Object[] newArray(final int size) {
        // The array comes back filled with nulls.
        return new SdkInfoParcel[size];
    }
}
