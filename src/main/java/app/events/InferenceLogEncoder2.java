/*
 * Holds a single shared Firebase ObjectEncoder for an inference log event; the static initializer
 * describes language and inferenceCommonLogEvent as protobuf tags 1 and 2. Its encode method
 * null-checks the value, then casts the context.
 */
package app.events;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class InferenceLogEncoder2 implements ObjectEncoder {
    public static final InferenceLogEncoder2 INSTANCE = new InferenceLogEncoder2();

    static {
        // Tag numbers follow the order of the builders: language gets 1 and
        // inferenceCommonLogEvent gets 2.
        FieldDescriptor.Builder languageBuilder = FieldDescriptor.builder("language");
        AtProtobuf languageTag = new AtProtobuf();
        languageTag.tag(1);
        languageBuilder.withProperty(languageTag.build()).build();
        FieldDescriptor.Builder commonLogEventBuilder = FieldDescriptor.builder("inferenceCommonLogEvent");
        AtProtobuf commonLogEventTag = new AtProtobuf();
        commonLogEventTag.tag(2);
        commonLogEventBuilder.withProperty(commonLogEventTag.build()).build();
    }

    // Always fails: this encoder writes no fields.
    @Override
    public final void encode(Object language, Object objectEncoderContext) {
        // Null input throws here, so no cast of the context happens for it.
        Preconditions.checkNotNull(language);
        ObjectEncoderContext context = (ObjectEncoderContext) objectEncoderContext;
        throw null;
    }
}
