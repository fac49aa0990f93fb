/*
 * Parcel creator that reads a safe-parcel object header, walks its fields by id, and hands the
 * collected values to the ImageAnalysisResult constructor; newArray supplies arrays of that same
 * type for Parcelable array handling.
 */
package app.events;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Rebuilds a ImageAnalysisResult from field ids 2 to 8. Any field missing from the parcel is passed to ImageAnalysisResult
 * as null.
 */
public final class ReportParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader returns the parcel position where this object ends; the loop stops
        // there so data after the object stays for the caller.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        ModelInfoParcel subject = null;
        String firstText = null;
        String secondText = null;
        RectInfo[] items = null;
        WifiRecord[] details = null;
        String[] texts = null;
        TextLines[] attachments = null;
        // Reads fields by id until the end of the object; unknown ids are skipped.
        while (parcel.dataPosition() < end) {
            // Each header packs the field id together with the field's size, so one read serves
            // both the id switch and the typed read that follows.
            int header = SafeParcelReader.readHeader(parcel);
            // If an id appears twice, the later value overwrites the earlier one.
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    subject = (ModelInfoParcel) SafeParcelReader.createParcelable(parcel, header, ModelInfoParcel.CREATOR);
                    continue;
                case 3:
                    firstText = SafeParcelReader.createString(parcel, header);
                    continue;
                case 4:
                    secondText = SafeParcelReader.createString(parcel, header);
                    continue;
                case 5:
                    items = (RectInfo[]) SafeParcelReader.createTypedArray(parcel, header, RectInfo.CREATOR);
                    continue;
                case 6:
                    details = (WifiRecord[]) SafeParcelReader.createTypedArray(parcel, header, WifiRecord.CREATOR);
                    continue;
                case 7:
                    texts = SafeParcelReader.createStringArray(parcel, header);
                    continue;
                case 8:
                    attachments = (TextLines[]) SafeParcelReader.createTypedArray(parcel, header, TextLines.CREATOR);
                    continue;
                default:
                    // Skipping uses the size in the header, so fields with other ids are passed
                    // over without failing.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
            }
        }
        // Throws if reading did not stop exactly at the object's end, meaning the header sizes did
        // not match the data.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ImageAnalysisResult(subject, firstText, secondText, items, details, texts, attachments);
    }

    @Override
    public final Object[] newArray(int size) {
        // The element type matches the ImageAnalysisResult that createFromParcel returns.
        return new ImageAnalysisResult[size];
    }
}
