/*
 * Rebuilds a RecognizedTextParcel from a SafeParcel stream. It reads field headers until the
 * object's end position and sends each field id to the matching local variable. Nested objects and
 * the Point array are decoded through their own CREATORs. Fields that are absent keep 0 or null.
 * The collected values are then passed to the constructor in its parameter order.
 */
package app.events;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class RecognizedTextParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Checks the object header and returns the parcel position where this object's data ends.
        // The loop below stops at that position.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Defaults used when a field id never appears: 0 for the two ints and null for everything
        // else. This matches what the writer omits for null values.
        LatLngParcel latLngParcel = null;
        ModelDescriptorParcel modelDescriptorParcel = null;
        int i = 0;
        String str = null;
        LabelResult labelResult = null;
        Point[] pointArr = null;
        int i2 = 0;
        TextInfoParcel textInfoParcel = null;
        CodeMessageParcel codeMessageParcel = null;
        StringPair2 stringPair2 = null;
        SdkInfoParcel sdkInfoParcel = null;
        TagPair tagPair = null;
        ModelInfo modelInfo = null;
        byte[] bArr = null;
        String str2 = null;
        // Fields may arrive in any order. If an id repeats, the later value overwrites the earlier
        // one.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // The header packs the field id with the field's size, and getFieldId extracts the id
            // to choose the case.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    i = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    // Field 2 goes to str2 and field 3 goes to str. The constructor call takes
                    // str2 before str, so for example a field 2 value "abc" ends up in text, not
                    // in language.
                    str2 = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    str = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    bArr = SafeParcelReader.createByteArray(parcel, header);
                    break;
                case 5:
                    pointArr = (Point[]) SafeParcelReader.createTypedArray(parcel, header, Point.CREATOR);
                    break;
                case 6:
                    i2 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 7:
                    textInfoParcel = (TextInfoParcel) SafeParcelReader.createParcelable(parcel, header, TextInfoParcel.CREATOR);
                    break;
                case 8:
                    codeMessageParcel = (CodeMessageParcel) SafeParcelReader.createParcelable(parcel, header, CodeMessageParcel.CREATOR);
                    break;
                case 9:
                    stringPair2 = (StringPair2) SafeParcelReader.createParcelable(parcel, header, StringPair2.CREATOR);
                    break;
                case 10:
                    labelResult = (LabelResult) SafeParcelReader.createParcelable(parcel, header, LabelResult.CREATOR);
                    break;
                case 11:
                    tagPair = (TagPair) SafeParcelReader.createParcelable(parcel, header, TagPair.CREATOR);
                    break;
                case 12:
                    latLngParcel = (LatLngParcel) SafeParcelReader.createParcelable(parcel, header, LatLngParcel.CREATOR);
                    break;
                case 13:
                    sdkInfoParcel = (SdkInfoParcel) SafeParcelReader.createParcelable(parcel, header, SdkInfoParcel.CREATOR);
                    break;
                case 14:
                    modelDescriptorParcel = (ModelDescriptorParcel) SafeParcelReader.createParcelable(parcel, header, ModelDescriptorParcel.CREATOR);
                    break;
                case 15:
                    modelInfo = (ModelInfo) SafeParcelReader.createParcelable(parcel, header, ModelInfo.CREATOR);
                    break;
                default:
                    // Unknown ids are skipped using the size recorded in their header, so the rest
                    // of the object still decodes.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if reading stopped anywhere other than the recorded end. For example, a nested
        // field that overran the object's length is caught here.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new RecognizedTextParcel(i, str2, str, bArr, pointArr, i2, textInfoParcel, codeMessageParcel, stringPair2, labelResult, tagPair, latLngParcel, sdkInfoParcel, modelDescriptorParcel, modelInfo);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Returns an array of the requested length with every slot null, as Parcelable.Creator
        // requires for array unmarshalling.
        return new RecognizedTextParcel[i];
    }
}
