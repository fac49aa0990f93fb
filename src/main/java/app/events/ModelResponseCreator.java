package app.events;

import android.os.Parcel;
import android.os.Parcelable;
import parceling.ParcelReader;

/**
 * Rebuilds a ModelDescriptorParcel from a parcel. Field ids 1 to 7 map in order to the constructor
 * arguments.
 */
public final class ModelResponseCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    SevenFieldParcel header = null;
    String additionals = null;
    String metadata = null;
    CodeMessageParcel[] encoding = null;
    TextInfoParcel[] expiration = null;
    String[] lastModified = null;
    StringArrayParcel[] keys = null;
    // descriptor is the end position returned by readHeader. payload below is each field's own
    // header.
    int descriptor = ParcelReader.readHeader(parcel);
    while (parcel.dataPosition() < descriptor) {
      int payload = ParcelReader.readFieldHeader(parcel);
      switch (ParcelReader.getFieldId(payload)) {
        // Fields may arrive in any order. Any id missing from the parcel leaves its variable null.
        case 1:
          header =
            (SevenFieldParcel) ParcelReader.readParcelable(
              parcel,
              payload,
              SevenFieldParcel.CREATOR
            );
          break;
        case 2:
          additionals = ParcelReader.readString(parcel, payload);
          break;
        case 3:
          metadata =
            ParcelReader.readString(
              parcel,
              payload
            );
          break;
        case 4:
          encoding =
            (CodeMessageParcel[]) ParcelReader.readParcelableArray(
              parcel,
              payload,
              CodeMessageParcel.CREATOR
            );
          break;
        case 5:
          expiration =
            (TextInfoParcel[]) ParcelReader.readParcelableArray(
              parcel,
              payload,
              TextInfoParcel.CREATOR
            );
          break;
        case 6:
          lastModified =
            ParcelReader.readStringArray(
              parcel,
              payload
            );
          break;
        case 7:
          keys =
            (StringArrayParcel[]) ParcelReader.readParcelableArray(
              parcel,
              payload,
              StringArrayParcel.CREATOR
            );
          break;
        // skipField moves past the whole field, so the next read starts at a field header.
        default:
          ParcelReader.skipField(parcel, payload);
      }
    }
    ParcelReader.finishHeader(parcel, descriptor);
    return new ModelDescriptorParcel(
      header,
      additionals,
      metadata,
      encoding,
      expiration,
      lastModified,
      keys
    );
  }

  @Override
  public final Object[] newArray(int length) {
    ModelDescriptorParcel[] array = new ModelDescriptorParcel[length];
    return array;
  }
}
