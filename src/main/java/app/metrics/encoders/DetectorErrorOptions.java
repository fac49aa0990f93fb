/*
 * Declares a stateless Firebase ObjectEncoder whose two public descriptors match those of
 * DetectorErrorLogOptions: detectorOptions is tagged 1 and errorCode is tagged 2. encode
 * null-checks the object with Preconditions.checkNotNull and casts the second argument to
 * ObjectEncoderContext.
 */
package app.metrics.encoders;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class DetectorErrorOptions implements ObjectEncoder {
    public static final DetectorErrorOptions INSTANCE = new DetectorErrorOptions();
    public static final FieldDescriptor detectorOptionsKey;
    public static final FieldDescriptor errorCodeKey;

    @Override
    public final void encode(Object obj, Object obj2) {
        Preconditions.checkNotNull(obj);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    static {
        // Built once during class initialization. The AtProtobuf tag is the protobuf field number,
        // so the two tags must stay distinct within this message.
        FieldDescriptor.Builder fieldDescriptorFactorBuilder = FieldDescriptor.builder("detectorOptions");
        AtProtobuf proto$builder = new AtProtobuf();
        proto$builder.tag(1);
        detectorOptionsKey = fieldDescriptorFactorBuilder.withProperty(proto$builder.build()).build();
        FieldDescriptor.Builder fieldDescriptorFactorBuilder2 = FieldDescriptor.builder("errorCode");
        AtProtobuf proto$builder2 = new AtProtobuf();
        proto$builder2.tag(2);
        errorCodeKey = fieldDescriptorFactorBuilder2.withProperty(proto$builder2.build()).build();
    }
}
