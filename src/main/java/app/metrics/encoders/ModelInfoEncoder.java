package app.metrics.encoders;

import encoders.FieldDescriptorFactory;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import util.Preconditions;

/**
 * Encodes a model info value with four fields. Each descriptor carries its protobuf tag, 1 to 4 in
 * declaration order.
 */
public final class ModelInfoEncoder implements ObjectEncoder {
    public static final ModelInfoEncoder INSTANCE = new ModelInfoEncoder();
    public static final FieldDescriptorFactory nameField;
    public static final FieldDescriptorFactory typeField;
    public static final FieldDescriptorFactory versionField;
    public static final FieldDescriptorFactory featureLevelField;

    static {
        // Tags are the field numbers on the wire. Changing one stops data written under the old
        // number from matching this field.
        final FieldDescriptorFactory.FieldDescriptorBuilder builder = FieldDescriptorFactory.builder("name");
        final ProtoBuilder protoBuilder = new ProtoBuilder();
        protoBuilder.tag(1);
        nameField = builder.withProperty(protoBuilder.build()).build();
        final FieldDescriptorFactory.FieldDescriptorBuilder builder2 = FieldDescriptorFactory.builder("type");
        final ProtoBuilder protoBuilder2 = new ProtoBuilder();
        protoBuilder2.tag(2);
        typeField = builder2.withProperty(protoBuilder2.build()).build();
        final FieldDescriptorFactory.FieldDescriptorBuilder builder3 = FieldDescriptorFactory.builder("version");
        final ProtoBuilder protoBuilder3 = new ProtoBuilder();
        protoBuilder3.tag(3);
        versionField = builder3.withProperty(protoBuilder3.build()).build();
        final FieldDescriptorFactory.FieldDescriptorBuilder builder4 = FieldDescriptorFactory.builder("featureLevel");
        final ProtoBuilder protoBuilder4 = new ProtoBuilder();
        protoBuilder4.tag(4);
        featureLevelField = builder4.withProperty(protoBuilder4.build()).build();
    }

    @Override
    public final void encode(final Object value, final Object context) {
        Preconditions.checkNotNull(value);
        // The context must be an ObjectEncoderContext; any other type fails this cast with
        // ClassCastException.
        final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext)context;
        throw null;
    }
}
