package app.events;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.ParcelReader;

/**
 * Builds a SevenFieldParcel from up to seven string fields with ids 1 to 7, passed to the
 * constructor in id order.
 */
public final class StringParamsCreator implements Parcelable.Creator<SevenFieldParcel> {
    @Override // android.os.Parcelable.Creator
    public final SevenFieldParcel createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateHeader(parcel);
        // Any id missing from the parcel leaves its string null.
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        String str7 = null;
        // Fields may come in any order, and a repeated id keeps the last value. Ids outside 1 to 7
        // are skipped, so parcels with extra fields still read.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    str = ParcelReader.readString(parcel, header);
                    break;
                case 2:
                    str2 = ParcelReader.readString(parcel, header);
                    break;
                case 3:
                    str3 = ParcelReader.readString(parcel, header);
                    break;
                case 4:
                    str4 = ParcelReader.readString(parcel, header);
                    break;
                case 5:
                    str5 = ParcelReader.readString(parcel, header);
                    break;
                case 6:
                    str6 = ParcelReader.readString(parcel, header);
                    break;
                case 7:
                    str7 = ParcelReader.readString(parcel, header);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new SevenFieldParcel(str, str2, str3, str4, str5, str6, str7);
    }

    @Override // android.os.Parcelable.Creator
    public final SevenFieldParcel[] newArray(int i) {
        return new SevenFieldParcel[i];
    }
}
