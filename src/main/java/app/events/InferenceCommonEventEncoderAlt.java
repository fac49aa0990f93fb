/*
 * Builds descriptors for the fields inferenceCommonLogEvent, options and imageInfo at protobuf
 * tags 1 to 3, the same names and tags as InferenceCommonEventEncoder, once at class
 * initialization. encode checks the value for null and casts the context argument to
 * ObjectEncoderContext.
 */
package app.events;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class InferenceCommonEventEncoderAlt implements ObjectEncoder {
    public static final InferenceCommonEventEncoderAlt INSTANCE = new InferenceCommonEventEncoderAlt();
    static {
        // Tags follow declaration order here: inferenceCommonLogEvent is 1, options 2 and
        // imageInfo 3.
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder("inferenceCommonLogEvent");
        AtProtobuf builder2 = new AtProtobuf();
        builder2.tag(1);
        builder1.withProperty(builder2.build()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("options");
        AtProtobuf builder4 = new AtProtobuf();
        builder4.tag(2);
        builder3.withProperty(builder4.build()).build();
        FieldDescriptor.Builder builder5 = FieldDescriptor.builder("imageInfo");
        AtProtobuf builder6 = new AtProtobuf();
        builder6.tag(3);
        builder5.withProperty(builder6.build()).build();
    }
    @Override
    public final void encode(Object object, Object contextObject) {
        // Preconditions.checkNotNull throws NullPointerException on a null value before any use of
        // the context.
        Preconditions.checkNotNull(object);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) contextObject;
        // Always fails; this encoder is a stub.
        throw null;
    }
}
