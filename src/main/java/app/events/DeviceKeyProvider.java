package app.events;

import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import util.Preconditions;

/**
 * Encoder for an event with errorCode, imageInfo, isColdCall and params fields. One shared
 * instance is exposed as INSTANCE.
 */
public final class DeviceKeyProvider implements ObjectEncoder {
    public static final DeviceKeyProvider INSTANCE = new DeviceKeyProvider();

    static {
        // Tags 1 to 4 follow the order of the fields below, and each name is paired with exactly
        // one tag.
        FieldDescriptor.Builder descriptorBuilder = FieldDescriptor.builder("errorCode");
        FieldTagBuilder fieldTagBuilder = new FieldTagBuilder();
        fieldTagBuilder.tag(1);
        descriptorBuilder.withProperty(fieldTagBuilder.build()).build();
        FieldDescriptor.Builder descriptorBuilder2 = FieldDescriptor.builder("imageInfo");
        FieldTagBuilder fieldTagBuilder2 = new FieldTagBuilder();
        fieldTagBuilder2.tag(2);
        descriptorBuilder2.withProperty(fieldTagBuilder2.build()).build();
        FieldDescriptor.Builder descriptorBuilder3 = FieldDescriptor.builder("isColdCall");
        FieldTagBuilder fieldTagBuilder3 = new FieldTagBuilder();
        fieldTagBuilder3.tag(3);
        descriptorBuilder3.withProperty(fieldTagBuilder3.build()).build();
        FieldDescriptor.Builder descriptorBuilder4 = FieldDescriptor.builder("params");
        FieldTagBuilder fieldTagBuilder4 = new FieldTagBuilder();
        fieldTagBuilder4.tag(4);
        descriptorBuilder4.withProperty(fieldTagBuilder4.build()).build();
    }

    @Override // encoders.ObjectEncoder
    public final void encode(Object value, Object context) {
        // A null value fails here, before the context cast is attempted.
        Preconditions.checkNotNull(value);
        // The context must be an ObjectEncoderContext, otherwise this cast throws
        // ClassCastException.
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
