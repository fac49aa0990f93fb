/*
 * Carries an int and a string array through a Parcel in SafeParcel form, using field id 1 for the
 * int and field id 2 for the array. Oooo000_2 reads these back by the same ids.
 */
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class Oooo0_2 extends AbstractSafeParcelable {
    public static final Parcelable.Creator<Oooo0_2> CREATOR = new Oooo000_2();
    public final int OooO0oO;
    public final String[] OooO0oo;

    public Oooo0_2(int i, String[] strings) {
        this.OooO0oO = i;
        this.OooO0oo = strings;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // beginObjectHeader reserves space for the header and returns its position, and
        // finishObjectHeader then fills in the total size.
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.OooO0oO);
        // Passing false means a null array is left out entirely, so the reader keeps its default
        // of null.
        SafeParcelWriter.writeStringArray(parcel, 2, this.OooO0oo, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
