/*
 * Declares a stateless Firebase ObjectEncoder whose single public descriptor, confidence, carries
 * protobuf field number 1. encode null-checks its object and casts its second argument to the
 * encoder context.
 */
package app.metrics.encoders;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class ConfidenceOptions implements ObjectEncoder {
    public static final ConfidenceOptions INSTANCE = new ConfidenceOptions();
    public static final FieldDescriptor confidenceKey;

    @Override
    public final void encode(Object obj, Object obj2) {
        Preconditions.checkNotNull(obj);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    static {
        // Built once at class load; the AtProtobuf tag 1 is the protobuf field number attached to
        // the descriptor.
        FieldDescriptor.Builder fieldDescriptorFactorBuilder = FieldDescriptor.builder("confidence");
        AtProtobuf proto$builder = new AtProtobuf();
        proto$builder.tag(1);
        confidenceKey = fieldDescriptorFactorBuilder.withProperty(proto$builder.build()).build();
    }
}
