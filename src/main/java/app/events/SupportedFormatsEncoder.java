/*
 * Offers one shared ObjectEncoder for a message describing scanner support: supportedFormats,
 * durationMs, errorCode and allowManualInput. The static block builds a descriptor for each name
 * when the class loads, with protobuf tags 1 through 4 in that order. encode requires a non-null
 * value and an ObjectEncoderContext as its context.
 */
package app.events;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class SupportedFormatsEncoder implements ObjectEncoder {
    public static final SupportedFormatsEncoder INSTANCE = new SupportedFormatsEncoder();

    static {
        FieldDescriptor.Builder descriptorBuilder = FieldDescriptor.builder("supportedFormats");
        AtProtobuf fieldTagBuilder = new AtProtobuf();
        // supportedFormats takes tag 1, and durationMs, errorCode and allowManualInput follow as
        // 2, 3 and 4, so no two fields share a tag.
        fieldTagBuilder.tag(1);
        descriptorBuilder.withProperty(fieldTagBuilder.build()).build();
        FieldDescriptor.Builder descriptorBuilder2 = FieldDescriptor.builder("durationMs");
        AtProtobuf fieldTagBuilder2 = new AtProtobuf();
        fieldTagBuilder2.tag(2);
        descriptorBuilder2.withProperty(fieldTagBuilder2.build()).build();
        FieldDescriptor.Builder descriptorBuilder3 = FieldDescriptor.builder("errorCode");
        AtProtobuf fieldTagBuilder3 = new AtProtobuf();
        fieldTagBuilder3.tag(3);
        descriptorBuilder3.withProperty(fieldTagBuilder3.build()).build();
        FieldDescriptor.Builder descriptorBuilder4 = FieldDescriptor.builder("allowManualInput");
        AtProtobuf fieldTagBuilder4 = new AtProtobuf();
        fieldTagBuilder4.tag(4);
        descriptorBuilder4.withProperty(fieldTagBuilder4.build()).build();
    }

    @Override // ObjectEncoder
    public final void encode(Object value, Object context) {
        // A null value stops here with an exception, before the context is cast.
        Preconditions.checkNotNull(value);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
