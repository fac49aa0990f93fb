/*
 * Holds six ints, a boolean and a string, and writes them into an Android Parcel in SafeParcel
 * format under field ids 2 through 9 in declaration order. CREATOR supplies the Parcelable factory
 * for the reading side, which looks values up by these same ids.
 */
package app.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class InferenceOptionsParcel extends AbstractSafeParcelable {
    /**
     * Parcelable requires a public static CREATOR; here it is a SensorReadingCreator.
     */
    public static final Parcelable.Creator<InferenceOptionsParcel> CREATOR = new SensorReadingCreator();
    public int firstInt;
    public int secondInt;
    public int thirdInt;
    public int fourthInt;
    public int fifthInt;
    public int sixthInt;
    public boolean flag;
    public String text;

    /**
     * Stores each argument as given, with no range or null checks; text may be null.
     */
    public InferenceOptionsParcel(int firstInt, int secondInt, int thirdInt, int fourthInt, int fifthInt, int sixthInt, boolean flag, String text) {
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.thirdInt = thirdInt;
        this.fourthInt = fourthInt;
        this.fifthInt = fifthInt;
        this.sixthInt = sixthInt;
        this.flag = flag;
        this.text = text;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginObjectHeader reserves a header and returns its position, and finishObjectHeader
        // later fills in the total length, so every field write must fall between the two calls.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        // Ids rise by one per field starting at 2: firstInt is id 2, sixthInt id 7, flag id 8 and
        // text id 9.
        SafeParcelWriter.writeInt(parcel, 2, this.firstInt);
        SafeParcelWriter.writeInt(parcel, 3, this.secondInt);
        SafeParcelWriter.writeInt(parcel, 4, this.thirdInt);
        SafeParcelWriter.writeInt(parcel, 5, this.fourthInt);
        SafeParcelWriter.writeInt(parcel, 6, this.fifthInt);
        SafeParcelWriter.writeInt(parcel, 7, this.sixthInt);
        SafeParcelWriter.writeBoolean(parcel, 8, this.flag);
        // Passing false means a null text writes no field at all for id 9.
        SafeParcelWriter.writeString(parcel, 9, this.text, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
