package app.events;

import android.os.Parcel;
import android.os.Parcelable;
import safeparcel.ParcelReader;

/**
 * Rebuilds a Report from field ids 2 to 8. Any field missing from the parcel is passed to Report
 * as null.
 */
public final class ReportParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned value is the parcel position where this object ends, and reading stops
        // there.
        int end = ParcelReader.validateObjectHeader(parcel);
        ReportSubject subject = null;
        String firstText = null;
        String secondText = null;
        ReportItem[] items = null;
        ReportDetail[] details = null;
        String[] texts = null;
        ReportAttachment[] attachments = null;
        // Reads fields by id until the end of the object; unknown ids are skipped.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            // Field id 1, like any id not listed, falls through to the default skip.
            switch (ParcelReader.getFieldId(header)) {
                case 2:
                    // If an id repeats, the later value overwrites the earlier one.
                    subject = (ReportSubject) ParcelReader.createParcelable(parcel, header, ReportSubject.CREATOR);
                    continue;
                case 3:
                    firstText = ParcelReader.createString(parcel, header);
                    continue;
                case 4:
                    secondText = ParcelReader.createString(parcel, header);
                    continue;
                case 5:
                    items = (ReportItem[]) ParcelReader.createTypedArray(parcel, header, ReportItem.CREATOR);
                    continue;
                case 6:
                    details = (ReportDetail[]) ParcelReader.createTypedArray(parcel, header, ReportDetail.CREATOR);
                    continue;
                case 7:
                    texts = ParcelReader.createStringArray(parcel, header);
                    continue;
                case 8:
                    attachments = (ReportAttachment[]) ParcelReader.createTypedArray(parcel, header, ReportAttachment.CREATOR);
                    continue;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    continue;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new Report(subject, firstText, secondText, items, details, texts, attachments);
    }

    @Override
    public final Object[] newArray(int size) {
        // The element type matches the Report that createFromParcel returns.
        return new Report[size];
    }
}
