package app.events;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.ParcelReader;

public final class StringArrayParcelCreator implements Parcelable.Creator<StringArrayParcel> {
    /**
     * Reads fields by id until the end offset. Fields may come in any order, a repeated id keeps
     * the last value, and unknown ids are skipped.
     */
    @Override public final StringArrayParcel createFromParcel(Parcel in) {
        int fieldsRead = ParcelReader.validateHeader(in);
        // Absent fields keep these defaults: a null array and code 0.
        String[] strings = null;
        int i = 0;
        while (in.dataPosition() < fieldsRead) {
            int header = ParcelReader.readHeader(in);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    i = ParcelReader.readInt(in, header);
                    break;
                case 2:
                    strings = ParcelReader.readStringArray(in, header);
                    break;
                default:
                    ParcelReader.skipField(in, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(in, fieldsRead);
        return new StringArrayParcel(i, strings);
    }

    @Override public final StringArrayParcel[] newArray(int i) {
        return new StringArrayParcel[i];
    }
}
