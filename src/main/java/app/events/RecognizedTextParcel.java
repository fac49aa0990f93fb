/*
 * Immutable Parcelable carrying fifteen values: two ints, two strings, a byte array, an array of
 * Points and nine nested parcelable objects. writeToParcel stores them as SafeParcel fields 1
 * through 15 in declaration order. RecognizedTextParcelCreator reads them back by the same ids
 * into the constructor. Each getter returns its field directly. Any change to a field id must
 * therefore be made in both the writer and the creator, or values will land in the wrong slots
 * after a round trip.
 */
package app.events;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class RecognizedTextParcel extends AbstractSafeParcelable {

    public static final Parcelable.Creator<RecognizedTextParcel> CREATOR = new RecognizedTextParcelCreator();

    public final int formatVersion;

    public final String text;

    public final String language;

    /**
     * The getter hands out this same array reference, so a caller's changes to its contents are
     * visible through this object.
     */
    public final byte[] rawData;

    /**
     * Written with writeTypedArray, so each Point is flattened with its own writeToParcel, using
     * the flags passed in.
     */
    public final Point[] cornerPoints;

    public final int stateFlags;

    public final TextInfoParcel blockInfo;

    public final CodeMessageParcel lineInfo;

    public final StringPair2 wordInfo;

    public final LabelResult symbolInfo;

    public final TagPair languageInfo;

    public final LatLngParcel shapeInfo;

    public final SdkInfoParcel cornerInfo;

    public final ModelDescriptorParcel featureInfo;

    public final ModelInfo extraInfo;

    /**
     * Parameter order is what the creator relies on. The second argument becomes text (field 2)
     * and the third becomes language (field 3).
     */
    public RecognizedTextParcel(
            int i,
            String str,
            String str2,
            byte[] bArr,
            Point[] pointArr,
            int i2,
            TextInfoParcel textInfoParcel,
            CodeMessageParcel codeMessageParcel,
            StringPair2 stringPair2,
            LabelResult labelResult,
            TagPair tagPair,
            LatLngParcel latLngParcel,
            SdkInfoParcel sdkInfoParcel,
            ModelDescriptorParcel modelDescriptorParcel,
            ModelInfo modelInfo) {
        this.formatVersion = i;
        this.text = str;
        this.language = str2;
        this.rawData = bArr;
        this.cornerPoints = pointArr;
        this.stateFlags = i2;
        this.blockInfo = textInfoParcel;
        this.lineInfo = codeMessageParcel;
        this.wordInfo = stringPair2;
        this.symbolInfo = labelResult;
        this.languageInfo = tagPair;
        this.shapeInfo = latLngParcel;
        this.cornerInfo = sdkInfoParcel;
        this.featureInfo = modelDescriptorParcel;
        this.extraInfo = modelInfo;
    }

    public final int getFormatVersion() {
        return this.formatVersion;
    }

    public final int getStateFlags() {
        return this.stateFlags;
    }

    public final SdkInfoParcel getCornerInfo() {
        return this.cornerInfo;
    }

    public final ModelDescriptorParcel getFeatureInfo() {
        return this.featureInfo;
    }

    public final ModelInfo getExtraInfo() {
        return this.extraInfo;
    }

    public final TextInfoParcel getBlockInfo() {
        return this.blockInfo;
    }

    public final LatLngParcel getShapeInfo() {
        return this.shapeInfo;
    }

    public final CodeMessageParcel getLineInfo() {
        return this.lineInfo;
    }

    public final StringPair2 getWordInfo() {
        return this.wordInfo;
    }

    public final TagPair getLanguageInfo() {
        return this.languageInfo;
    }

    public final String getText() {
        return this.text;
    }

    public final LabelResult getSymbolInfo() {
        return this.symbolInfo;
    }

    public final String getLanguage() {
        return this.language;
    }

    public final Point[] getCornerPoints() {
        return this.cornerPoints;
    }

    public final byte[] getRawData() {
        return this.rawData;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The header start position is kept so finishObjectHeader can write the total byte length
        // once all fifteen fields are in. The reader uses that length to find where the object
        // ends.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.formatVersion);
        // With writeNull false, a null string, array or nested object is omitted rather than
        // written. On reading, that field keeps the creator's default of null.
        SafeParcelWriter.writeString(parcel, 2, this.text, false);
        SafeParcelWriter.writeString(parcel, 3, this.language, false);
        SafeParcelWriter.writeByteArray(parcel, 4, this.rawData, false);
        SafeParcelWriter.writeTypedArray(parcel, 5, this.cornerPoints, i, false);
        // Ints are always written, even when zero, because readers expect fields 1 and 6 to hold
        // plain int values.
        SafeParcelWriter.writeInt(parcel, 6, this.stateFlags);
        // Each nested object writes its own header inside this one, and the flags argument i is
        // passed down to it unchanged.
        SafeParcelWriter.writeParcelable(parcel, 7, this.blockInfo, i, false);
        SafeParcelWriter.writeParcelable(parcel, 8, this.lineInfo, i, false);
        SafeParcelWriter.writeParcelable(parcel, 9, this.wordInfo, i, false);
        SafeParcelWriter.writeParcelable(parcel, 10, this.symbolInfo, i, false);
        SafeParcelWriter.writeParcelable(parcel, 11, this.languageInfo, i, false);
        SafeParcelWriter.writeParcelable(parcel, 12, this.shapeInfo, i, false);
        SafeParcelWriter.writeParcelable(parcel, 13, this.cornerInfo, i, false);
        SafeParcelWriter.writeParcelable(parcel, 14, this.featureInfo, i, false);
        SafeParcelWriter.writeParcelable(parcel, 15, this.extraInfo, i, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
