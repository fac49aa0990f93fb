/*
 * Parcelable holding seven mutable strings, which writeToParcel stores in constructor order as
 * SafeParcel fields 2 through 8. Field id 1 is not written. SevenStringCreator is the registered
 * CREATOR that reads them back.
 */
package app.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ModelInfoParcel extends AbstractSafeParcelable {

    public static final Parcelable.Creator<ModelInfoParcel> CREATOR = new SevenStringCreator();

    public String modelName;

    public String modelVersion;

    public String modelHash;

    public String fileName;

    public String localPath;

    public String remotePath;

    public String source;

    /**
     * Arguments map one-to-one onto the fields in declaration order, so str goes to modelName and
     * str7 goes to source.
     */
    public ModelInfoParcel(
            String str,
            String str2,
            String str3,
            String str4,
            String str5,
            String str6,
            String str7) {
        this.modelName = str;
        this.modelVersion = str2;
        this.modelHash = str3;
        this.fileName = str4;
        this.localPath = str5;
        this.remotePath = str6;
        this.source = str7;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // Passing false for writeNull means a null string is left out of the parcel entirely. A
        // reader then sees no field 2 and keeps its own default for it.
        SafeParcelWriter.writeString(parcel, 2, this.modelName, false);
        SafeParcelWriter.writeString(parcel, 3, this.modelVersion, false);
        SafeParcelWriter.writeString(parcel, 4, this.modelHash, false);
        SafeParcelWriter.writeString(parcel, 5, this.fileName, false);
        SafeParcelWriter.writeString(parcel, 6, this.localPath, false);
        SafeParcelWriter.writeString(parcel, 7, this.remotePath, false);
        SafeParcelWriter.writeString(parcel, 8, this.source, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
