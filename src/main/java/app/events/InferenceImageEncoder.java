/*
 * Serves one shared ObjectEncoder for an inference event made of a common log event, options and
 * image info. Its static block builds descriptors pairing those three names with protobuf tags 1,
 * 2 and 3 when the class loads. encode checks its value for null and casts the context to
 * ObjectEncoderContext.
 */
package app.events;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class InferenceImageEncoder implements ObjectEncoder {
    public static final InferenceImageEncoder INSTANCE = new InferenceImageEncoder();

    static {
        FieldDescriptor.Builder descriptorBuilder = FieldDescriptor.builder("inferenceCommonLogEvent");
        AtProtobuf fieldTagBuilder = new AtProtobuf();
        // Tags 1 to 3 follow the field order, and each is distinct within this message.
        fieldTagBuilder.tag(1);
        descriptorBuilder.withProperty(fieldTagBuilder.build()).build();
        FieldDescriptor.Builder descriptorBuilder2 = FieldDescriptor.builder("options");
        AtProtobuf fieldTagBuilder2 = new AtProtobuf();
        fieldTagBuilder2.tag(2);
        descriptorBuilder2.withProperty(fieldTagBuilder2.build()).build();
        FieldDescriptor.Builder descriptorBuilder3 = FieldDescriptor.builder("imageInfo");
        AtProtobuf fieldTagBuilder3 = new AtProtobuf();
        fieldTagBuilder3.tag(3);
        descriptorBuilder3.withProperty(fieldTagBuilder3.build()).build();
    }

    @Override // ObjectEncoder
    public final void encode(Object value, Object context) {
        // Null input is rejected before the context is used.
        Preconditions.checkNotNull(value);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
