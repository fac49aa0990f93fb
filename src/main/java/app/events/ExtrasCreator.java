package app.events;

import android.os.Parcel;
import android.os.Parcelable;
import parceling.ParcelReader;

/**
 * Rebuilds a ResultBundle from a parcel. Field ids 2 to 8 must match the ids its writer uses.
 */
public final class ExtrasCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    String type = null;
    String field = null;
    String stage = null;
    String description = null;
    String metadata = null;
    InferenceOptionsParcel source = null;
    InferenceOptionsParcel extras = null;
    // readHeader yields the end position. Fields are read until the data position reaches it, and
    // they may arrive in any order.
    int header = ParcelReader.readHeader(parcel);
    while (parcel.dataPosition() < header) {
      int descriptor = ParcelReader.readFieldHeader(parcel);
      switch (ParcelReader.getFieldId(descriptor)) {
        case 2:
          type = ParcelReader.readString(parcel, descriptor);
          break;
        case 3:
          field = ParcelReader.readString(parcel, descriptor);
          break;
        case 4:
          stage = ParcelReader.readString(parcel, descriptor);
          break;
        case 5:
          description = ParcelReader.readString(parcel, descriptor);
          break;
        case 6:
          metadata =
            ParcelReader.readString(parcel, descriptor);
          break;
        case 7:
          source =
            (InferenceOptionsParcel) ParcelReader.readParcelable(
              parcel,
              descriptor,
              InferenceOptionsParcel.CREATOR
            );
          break;
        case 8:
          extras =
            (InferenceOptionsParcel) ParcelReader.readParcelable(
              parcel,
              descriptor,
              InferenceOptionsParcel.CREATOR
            );
          break;
        // Unknown ids are skipped rather than rejected. Any id that is absent leaves its value
        // null in the result.
        default:
          ParcelReader.skipField(parcel, descriptor);
      }
    }
    ParcelReader.finishHeader(parcel, header);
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
    // newArray must return the concrete element type so that typed arrays can be created. count is
    // used as given.
    ResultBundle[] array = new ResultBundle[count];
    return array;
  }
}
