/*
 * Defines the protobuf layout of model information for the Firebase encoders library. Four field
 * descriptors are built once in the static initializer: name, type, version and featureLevel, with
 * tags 1 to 4. One shared INSTANCE acts as the ObjectEncoder.
 */
package app.metrics.encoders;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class ModelInfoEncoder implements ObjectEncoder {
    public static final ModelInfoEncoder INSTANCE = new ModelInfoEncoder();
    public static final FieldDescriptor nameField;
    public static final FieldDescriptor typeField;
    public static final FieldDescriptor versionField;
    public static final FieldDescriptor featureLevelField;

    static {
        final FieldDescriptor.Builder builder = FieldDescriptor.builder("name");
        final AtProtobuf protoBuilder = new AtProtobuf();
        // The tag is the protobuf field number written on the wire; each field here has a distinct
        // number, and changing one alters the encoded format.
        protoBuilder.tag(1);
        nameField = builder.withProperty(protoBuilder.build()).build();
        final FieldDescriptor.Builder builder2 = FieldDescriptor.builder("type");
        final AtProtobuf protoBuilder2 = new AtProtobuf();
        protoBuilder2.tag(2);
        typeField = builder2.withProperty(protoBuilder2.build()).build();
        final FieldDescriptor.Builder builder3 = FieldDescriptor.builder("version");
        final AtProtobuf protoBuilder3 = new AtProtobuf();
        protoBuilder3.tag(3);
        versionField = builder3.withProperty(protoBuilder3.build()).build();
        final FieldDescriptor.Builder builder4 = FieldDescriptor.builder("featureLevel");
        final AtProtobuf protoBuilder4 = new AtProtobuf();
        protoBuilder4.tag(4);
        featureLevelField = builder4.withProperty(protoBuilder4.build()).build();
    }

    @Override
    public final void encode(final Object value, final Object context) {
        // Rejects a null value with a NullPointerException before casting the context.
        Preconditions.checkNotNull(value);
        final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext)context;
        throw null;
    }
}
