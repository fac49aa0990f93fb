/*
 * Defines four protobuf field descriptors, built once in the static initializer: errorCode,
 * imageInfo, isColdCall and detectorOptions, with tags 1 through 4. A stateless shared INSTANCE
 * implements ObjectEncoder.
 */
package app.metrics.encoders;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class DetectorResultEncoder implements ObjectEncoder {
    /**
     * This single shared instance holds no per-call state, so one object serves every call.
     */
    public static final DetectorResultEncoder INSTANCE = new DetectorResultEncoder();
    public static final FieldDescriptor errorCodeDescriptor;
    public static final FieldDescriptor imageInfoDescriptor;
    public static final FieldDescriptor isColdCallDescriptor;
    public static final FieldDescriptor detectorOptionsDescriptor;

    static {
        // A new AtProtobuf per field keeps each tag separate. Adding a field needs the next unused
        // tag, which here is 5.
        FieldDescriptor.Builder fieldDescriptor = FieldDescriptor.builder("errorCode");
        AtProtobuf tagBuilder = new AtProtobuf();
        tagBuilder.tag(1);
        errorCodeDescriptor = fieldDescriptor.withProperty(tagBuilder.build()).build();

        fieldDescriptor = FieldDescriptor.builder("imageInfo");
        tagBuilder = new AtProtobuf();
        tagBuilder.tag(2);
        imageInfoDescriptor = fieldDescriptor.withProperty(tagBuilder.build()).build();

        fieldDescriptor = FieldDescriptor.builder("isColdCall");
        tagBuilder = new AtProtobuf();
        tagBuilder.tag(3);
        isColdCallDescriptor = fieldDescriptor.withProperty(tagBuilder.build()).build();

        fieldDescriptor = FieldDescriptor.builder("detectorOptions");
        tagBuilder = new AtProtobuf();
        tagBuilder.tag(4);
        detectorOptionsDescriptor = fieldDescriptor.withProperty(tagBuilder.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // A null value fails here with NullPointerException.
        Preconditions.checkNotNull(obj);
        // The second argument is cast to ObjectEncoderContext, and any other type throws
        // ClassCastException.
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
