/*
 * Object encoder declared around two protobuf fields, inferenceCommonLogEvent (tag 1) and
 * imageInfo (tag 2), and offered through one shared instance.
 */
package app.events;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class ImageInfoEncoder implements ObjectEncoder {
    public static final ImageInfoEncoder instance = new ImageInfoEncoder();

    static {
        // The static block runs once at class initialization; each descriptor pairs a field name
        // with an AtProtobuf tag, 1 and then 2.
        FieldDescriptor.Builder inferenceCommonLogEventBuilder = FieldDescriptor.builder("inferenceCommonLogEvent");
        AtProtobuf inferenceCommonLogEventTag = new AtProtobuf();
        inferenceCommonLogEventTag.tag(1);
        inferenceCommonLogEventBuilder.withProperty(inferenceCommonLogEventTag.build()).build();
        FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
        AtProtobuf imageInfoTag = new AtProtobuf();
        imageInfoTag.tag(2);
        imageInfoBuilder.withProperty(imageInfoTag.build()).build();
    }

    @Override
    public final void encode(Object data, Object target) {
        // Null data fails here with a NullPointerException from Preconditions, before the context
        // cast is reached.
        Preconditions.checkNotNull(data);
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        // This event type is never encoded; any attempt fails.
        throw null;
    }
}
