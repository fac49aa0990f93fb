/*
 * Declares a stateless Firebase ObjectEncoder with two public descriptors, errorCode as protobuf
 * field 1 and textDetectionOptions as field 2, both built when the class initializes. encode
 * applies Preconditions.checkNotNull to its object, which throws NullPointerException on null, and
 * casts its second argument to ObjectEncoderContext.
 */
package app.metrics.encoders;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class ErrorTextDetectionOptions implements ObjectEncoder {
    public static final ErrorTextDetectionOptions INSTANCE = new ErrorTextDetectionOptions();
    public static final FieldDescriptor errorCodeKey;
    public static final FieldDescriptor textDetectionOptionsKey;

    @Override
    public final void encode(Object obj, Object obj2) {
        Preconditions.checkNotNull(obj);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    static {
        // Tags are set per message: errorCode is field 1 here, while the two detector error
        // encoders give it 2.
        FieldDescriptor.Builder fieldDescriptorFactorBuilder = FieldDescriptor.builder("errorCode");
        AtProtobuf proto$builder = new AtProtobuf();
        proto$builder.tag(1);
        errorCodeKey = fieldDescriptorFactorBuilder.withProperty(proto$builder.build()).build();
        FieldDescriptor.Builder fieldDescriptorFactorBuilder2 = FieldDescriptor.builder("textDetectionOptions");
        AtProtobuf proto$builder2 = new AtProtobuf();
        proto$builder2.tag(2);
        textDetectionOptionsKey = fieldDescriptorFactorBuilder2.withProperty(proto$builder2.build()).build();
    }
}
