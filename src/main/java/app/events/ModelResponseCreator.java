/*
 * Parcelable.Creator that reads a ModelDescriptorParcel from a SafeParcelable parcel. It loops
 * over the tagged fields up to the end position given by the object header. Field 1 becomes a
 * nested SevenFieldParcel, fields 2 and 3 strings, and field 6 a string array. Fields 4, 5 and 7
 * are built as typed arrays through each element type's CREATOR. All seven values then go to the
 * constructor.
 */
package app.events;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ModelResponseCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    // Fields missing from the parcel stay null in the result.
    SevenFieldParcel header = null;
    String additionals = null;
    String metadata = null;
    CodeMessageParcel[] encoding = null;
    TextInfoParcel[] expiration = null;
    String[] lastModified = null;
    StringArrayParcel[] keys = null;
    // descriptor is the object's end position from validateObjectHeader; payload below is each
    // field's header, whose id selects the case.
    int descriptor = SafeParcelReader.validateObjectHeader(parcel);
    while (parcel.dataPosition() < descriptor) {
      int payload = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(payload)) {
        case 1:
          header =
            (SevenFieldParcel) SafeParcelReader.createParcelable(
              parcel,
              payload,
              SevenFieldParcel.CREATOR
            );
          break;
        case 2:
          additionals = SafeParcelReader.createString(parcel, payload);
          break;
        case 3:
          metadata =
            SafeParcelReader.createString(
              parcel,
              payload
            );
          break;
        case 4:
          encoding =
            (CodeMessageParcel[]) SafeParcelReader.createTypedArray(
              parcel,
              payload,
              CodeMessageParcel.CREATOR
            );
          break;
        case 5:
          expiration =
            (TextInfoParcel[]) SafeParcelReader.createTypedArray(
              parcel,
              payload,
              TextInfoParcel.CREATOR
            );
          break;
        case 6:
          lastModified =
            SafeParcelReader.createStringArray(
              parcel,
              payload
            );
          break;
        case 7:
          keys =
            (StringArrayParcel[]) SafeParcelReader.createTypedArray(
              parcel,
              payload,
              StringArrayParcel.CREATOR
            );
          break;
        default:
          // Unknown ids are skipped, and a repeated id keeps its last value.
          SafeParcelReader.skipUnknownField(parcel, payload);
      }
    }
    // Throws if the reads overran or fell short of the end position.
    SafeParcelReader.ensureAtEnd(parcel, descriptor);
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
