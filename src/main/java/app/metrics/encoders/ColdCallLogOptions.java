/*
 * Declares a stateless Firebase ObjectEncoder with four public field descriptors, errorCode,
 * isColdCall, imageInfo and detectorOptions, tagged as protobuf field numbers 1 to 4 in
 * declaration order. The descriptors and the shared INSTANCE are created once when the class
 * loads. encode first rejects a null object, then treats its second argument as the encoder
 * context.
 */
package app.metrics.encoders;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class ColdCallLogOptions implements ObjectEncoder {
    public static final ColdCallLogOptions INSTANCE = new ColdCallLogOptions();
    public static final FieldDescriptor errorCodeKey;
    public static final FieldDescriptor isColdCallKey;
    public static final FieldDescriptor imageInfoKey;
    public static final FieldDescriptor detectorOptionsKey;

    /**
     * Preconditions.checkNotNull throws NullPointerException for a null object, and the cast then
     * throws ClassCastException if the second argument is not an ObjectEncoderContext.
     */
    @Override
    public final void encode(Object obj, Object obj2) {
        Preconditions.checkNotNull(obj);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    static {
        // Runs once at class load, and each AtProtobuf tag becomes its descriptor's protobuf field
        // number, so renumbering one changes the encoded layout.
        FieldDescriptor.Builder fieldDescriptorFactorBuilder = FieldDescriptor.builder("errorCode");
        AtProtobuf proto$builder = new AtProtobuf();
        proto$builder.tag(1);
        errorCodeKey = fieldDescriptorFactorBuilder.withProperty(proto$builder.build()).build();
        FieldDescriptor.Builder fieldDescriptorFactorBuilder2 = FieldDescriptor.builder("isColdCall");
        AtProtobuf proto$builder2 = new AtProtobuf();
        proto$builder2.tag(2);
        isColdCallKey = fieldDescriptorFactorBuilder2.withProperty(proto$builder2.build()).build();
        FieldDescriptor.Builder fieldDescriptorFactorBuilder3 = FieldDescriptor.builder("imageInfo");
        AtProtobuf proto$builder3 = new AtProtobuf();
        proto$builder3.tag(3);
        imageInfoKey = fieldDescriptorFactorBuilder3.withProperty(proto$builder3.build()).build();
        FieldDescriptor.Builder fieldDescriptorFactorBuilder4 = FieldDescriptor.builder("detectorOptions");
        AtProtobuf proto$builder4 = new AtProtobuf();
        proto$builder4.tag(4);
        detectorOptionsKey = fieldDescriptorFactorBuilder4.withProperty(proto$builder4.build()).build();
    }
}
