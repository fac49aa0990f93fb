/*
 * Defines the protobuf layout of a detector initialization event for the Firebase encoders
 * library. Five field descriptors are built once in the static initializer with tags 1 to 5:
 * detectorOptions, errorCodes, totalInitializationMs, loggingInitializationMs and otherErrors. A
 * single shared INSTANCE acts as the ObjectEncoder.
 */
package app.metrics.encoders;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class InitializationEventEncoder implements ObjectEncoder {
    public static final InitializationEventEncoder INSTANCE = new InitializationEventEncoder();
    public static final FieldDescriptor detectorOptionsField;
    public static final FieldDescriptor errorCodesField;
    public static final FieldDescriptor totalInitializationMsField;
    /**
     * Declared before loggingInitializationMsField but tagged 5, after it; field order on the wire
     * follows the tags, not this declaration order.
     */
    public static final FieldDescriptor otherErrorsField;
    public static final FieldDescriptor loggingInitializationMsField;

    static {
        final FieldDescriptor.Builder builder = FieldDescriptor.builder("detectorOptions");
        final AtProtobuf protoBuilder = new AtProtobuf();
        // Each descriptor uses a fresh AtProtobuf, so the tag set here cannot leak into the next
        // field.
        protoBuilder.tag(1);
        final FieldDescriptor.Builder fieldDescriptorBuilder = builder;
        final AtProtobuf protoBuilder2 = protoBuilder;
        detectorOptionsField = fieldDescriptorBuilder.withProperty(protoBuilder2.build()).build();
        final FieldDescriptor.Builder builder2 = FieldDescriptor.builder("errorCodes");
        final AtProtobuf protoBuilder3 = new AtProtobuf();
        protoBuilder3.tag(2);
        errorCodesField = builder2.withProperty(protoBuilder3.build()).build();
        final FieldDescriptor.Builder builder3 = FieldDescriptor.builder("totalInitializationMs");
        final AtProtobuf protoBuilder4 = new AtProtobuf();
        protoBuilder4.tag(3);
        totalInitializationMsField = builder3.withProperty(protoBuilder4.build()).build();
        // Tag 4. Moving or renumbering this tag changes the wire format that readers of these
        // events depend on.
        final FieldDescriptor.Builder builder4 = FieldDescriptor.builder("loggingInitializationMs");
        final AtProtobuf protoBuilder5 = new AtProtobuf();
        protoBuilder5.tag(4);
        loggingInitializationMsField = builder4.withProperty(protoBuilder5.build()).build();
        final FieldDescriptor.Builder builder5 = FieldDescriptor.builder("otherErrors");
        final AtProtobuf protoBuilder6 = new AtProtobuf();
        protoBuilder6.tag(5);
        otherErrorsField = builder5.withProperty(protoBuilder6.build()).build();
    }

    @Override
    public final void encode(final Object value, final Object context) {
        // Fails with a NullPointerException on a null value before the context is used.
        Preconditions.checkNotNull(value);
        final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext)context;
        throw null;
    }
}
