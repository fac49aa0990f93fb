/*
 * Declares a stateless Firebase ObjectEncoder with two public field descriptors, built once at
 * class load: detectorOptions as protobuf field 1 and errorCode as field 2. encode rejects a null
 * object via Preconditions.checkNotNull. It then casts its second argument to
 * ObjectEncoderContext, which throws ClassCastException for any other type.
 */
package app.metrics.encoders;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class DetectorErrorLogOptions implements ObjectEncoder {
    public static final DetectorErrorLogOptions INSTANCE = new DetectorErrorLogOptions();
    public static final FieldDescriptor detectorOptionsKey;
    public static final FieldDescriptor errorCodeKey;

    @Override
    public final void encode(Object obj, Object obj2) {
        Preconditions.checkNotNull(obj);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    static {
        // Field numbers apply only within this message, so errorCode is 2 here even though
        // ColdCallLogOptions tags it 1.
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
