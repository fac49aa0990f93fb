/*
 * Object encoder declared around two protobuf fields, errorCode (tag 1) and textDetectionOptions
 * (tag 2), and reached through its single shared instance.
 */
package app.events;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class TextDetectionOptionsEncoder implements ObjectEncoder {
    public static final TextDetectionOptionsEncoder instance = new TextDetectionOptionsEncoder();

    static {
        // The descriptors are built once at class initialization, each pairing a field name with
        // an AtProtobuf tag.
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCodeTag = new AtProtobuf();
        errorCodeTag.tag(1);
        errorCodeBuilder.withProperty(errorCodeTag.build()).build();
        FieldDescriptor.Builder textDetectionOptionsBuilder = FieldDescriptor.builder("textDetectionOptions");
        AtProtobuf textDetectionOptionsTag = new AtProtobuf();
        textDetectionOptionsTag.tag(2);
        textDetectionOptionsBuilder.withProperty(textDetectionOptionsTag.build()).build();
    }

    @Override
    public final void encode(Object data, Object target) {
        // Null data throws a NullPointerException from Preconditions before anything else runs;
        // the target is then cast to ObjectEncoderContext, which throws ClassCastException for any
        // other type.
        Preconditions.checkNotNull(data);
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        // This event type is never encoded; any attempt fails.
        throw null;
    }
}
