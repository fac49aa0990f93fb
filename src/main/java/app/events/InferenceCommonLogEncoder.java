/*
 * Object encoder declared around four protobuf fields, inferenceCommonLogEvent, imageInfo,
 * errorCode and params, carrying tags 1 to 4, and offered through a single shared instance.
 */
package app.events;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class InferenceCommonLogEncoder implements ObjectEncoder {
    public static final InferenceCommonLogEncoder instance = new InferenceCommonLogEncoder();

    static {
        // Runs once at class initialization and builds each descriptor by the same steps: a
        // builder from the name, an AtProtobuf set to its tag, the annotation attached, then the
        // descriptor built.
        FieldDescriptor.Builder inferenceCommonLogEventBuilder = FieldDescriptor.builder("inferenceCommonLogEvent");
        AtProtobuf inferenceCommonLogEventTag = new AtProtobuf();
        inferenceCommonLogEventTag.tag(1);
        inferenceCommonLogEventBuilder.withProperty(inferenceCommonLogEventTag.build()).build();
        FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
        AtProtobuf imageInfoTag = new AtProtobuf();
        imageInfoTag.tag(2);
        imageInfoBuilder.withProperty(imageInfoTag.build()).build();
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCodeTag = new AtProtobuf();
        errorCodeTag.tag(3);
        errorCodeBuilder.withProperty(errorCodeTag.build()).build();
        FieldDescriptor.Builder paramsBuilder = FieldDescriptor.builder("params");
        AtProtobuf paramsTag = new AtProtobuf();
        paramsTag.tag(4);
        paramsBuilder.withProperty(paramsTag.build()).build();
    }

    @Override
    public final void encode(Object data, Object target) {
        // Null data is rejected first, with a NullPointerException from Preconditions. Non-null
        // data then reaches the context cast, which throws ClassCastException if target is not an
        // ObjectEncoderContext.
        Preconditions.checkNotNull(data);
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        // This event type is never encoded; any attempt fails.
        throw null;
    }
}
