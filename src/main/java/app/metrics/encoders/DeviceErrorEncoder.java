package app.metrics.encoders;

import encoders.FieldDescriptorFactory;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import util.Preconditions;

/**
 * Encodes a device error with two fields: deviceInfos at tag 1 and errorInfo at tag 2.
 */
public final class DeviceErrorEncoder implements ObjectEncoder {
    public static final DeviceErrorEncoder INSTANCE = new DeviceErrorEncoder();
    public static final FieldDescriptorFactory deviceInfosField;
    public static final FieldDescriptorFactory errorInfoField;

    static {
        // Tag numbers must stay unique within this encoder and stay fixed once data has been
        // written.
        final FieldDescriptorFactory.FieldDescriptorBuilder builder = FieldDescriptorFactory.builder("deviceInfos");
        final ProtoBuilder protoBuilder = new ProtoBuilder();
        protoBuilder.tag(1);
        final FieldDescriptorFactory.FieldDescriptorBuilder fieldDescriptorBuilder = builder;
        final ProtoBuilder protoBuilder2 = protoBuilder;
        deviceInfosField = fieldDescriptorBuilder.withProperty(protoBuilder2.build()).build();
        final FieldDescriptorFactory.FieldDescriptorBuilder builder2 = FieldDescriptorFactory.builder("errorInfo");
        final ProtoBuilder protoBuilder3 = new ProtoBuilder();
        protoBuilder3.tag(2);
        errorInfoField = builder2.withProperty(protoBuilder3.build()).build();
    }

    @Override
    public final void encode(final Object value, final Object context) {
        Preconditions.checkNotNull(value);
        // Any context that is not an ObjectEncoderContext fails this cast.
        final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext)context;
        throw null;
    }
}
