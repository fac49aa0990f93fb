/*
 * Parcelable.Creator that rebuilds a ResultBundle from a SafeParcelable parcel. createFromParcel
 * walks the tagged fields inside the object header. It keeps the five strings and two
 * InferenceOptionsParcel values it recognises and passes them to the ResultBundle constructor.
 * newArray supplies typed arrays.
 */
package app.events;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ExtrasCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    // Any field that is absent from the parcel stays null in the ResultBundle that is built.
    String type = null;
    String field = null;
    String stage = null;
    String description = null;
    String metadata = null;
    InferenceOptionsParcel source = null;
    InferenceOptionsParcel extras = null;
    // validateObjectHeader returns the end position of this object, and the loop reads fields
    // until it reaches that position.
    int header = SafeParcelReader.validateObjectHeader(parcel);
    while (parcel.dataPosition() < header) {
      int descriptor = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(descriptor)) {
        case 2:
          type = SafeParcelReader.createString(parcel, descriptor);
          break;
        case 3:
          field = SafeParcelReader.createString(parcel, descriptor);
          break;
        case 4:
          stage = SafeParcelReader.createString(parcel, descriptor);
          break;
        case 5:
          description = SafeParcelReader.createString(parcel, descriptor);
          break;
        case 6:
          metadata =
            SafeParcelReader.createString(parcel, descriptor);
          break;
        case 7:
          source =
            (InferenceOptionsParcel) SafeParcelReader.createParcelable(
              parcel,
              descriptor,
              InferenceOptionsParcel.CREATOR
            );
          break;
        case 8:
          extras =
            (InferenceOptionsParcel) SafeParcelReader.createParcelable(
              parcel,
              descriptor,
              InferenceOptionsParcel.CREATOR
            );
          break;
        // Unknown ids are skipped by their recorded size, so parcels that carry extra fields still
        // read; a repeated id overwrites the earlier value.
        default:
          SafeParcelReader.skipUnknownField(parcel, descriptor);
      }
    }
    // Throws if reading did not finish exactly at the header's end position.
    SafeParcelReader.ensureAtEnd(parcel, header);
    return new ResultBundle(
      type,
      field,
      stage,
      description,
      metadata,
      source,
      extras
    );
  }

  @Override
  public final Object[] newArray(int count) {
    ResultBundle[] array = new ResultBundle[count];
    return array;
  }
}
