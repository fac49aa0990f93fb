/*
 * Holds four static protobuf descriptors, built at class load: errorCode 1, isColdCall 2,
 * imageInfo 3 and options 4. A stateless shared INSTANCE implements ObjectEncoder. The same names
 * appear in other encoders here with different tags, so tags can't be copied between them;
 * imageInfo, for example, is 4 in one and 2 in another.
 */
package app.metrics.encoders;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class ScanResultEncoder implements ObjectEncoder {
    public static final ScanResultEncoder INSTANCE = new ScanResultEncoder();
    public static final FieldDescriptor errorCodeDescriptor;
    public static final FieldDescriptor isColdCallDescriptor;
    public static final FieldDescriptor imageInfoDescriptor;
    public static final FieldDescriptor optionsDescriptor;

    static {
        // A separate AtProtobuf per field keeps each tag independent.
        FieldDescriptor.Builder fieldDescriptor = FieldDescriptor.builder("errorCode");
        AtProtobuf tagBuilder = new AtProtobuf();
        tagBuilder.tag(1);
        errorCodeDescriptor = fieldDescriptor.withProperty(tagBuilder.build()).build();

        fieldDescriptor = FieldDescriptor.builder("isColdCall");
        tagBuilder = new AtProtobuf();
        tagBuilder.tag(2);
        isColdCallDescriptor = fieldDescriptor.withProperty(tagBuilder.build()).build();

        fieldDescriptor = FieldDescriptor.builder("imageInfo");
        tagBuilder = new AtProtobuf();
        tagBuilder.tag(3);
        imageInfoDescriptor = fieldDescriptor.withProperty(tagBuilder.build()).build();

        fieldDescriptor = FieldDescriptor.builder("options");
        tagBuilder = new AtProtobuf();
        tagBuilder.tag(4);
        optionsDescriptor = fieldDescriptor.withProperty(tagBuilder.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // A null value throws NullPointerException.
        Preconditions.checkNotNull(obj);
        // The cast needs an ObjectEncoderContext, or it throws ClassCastException.
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
