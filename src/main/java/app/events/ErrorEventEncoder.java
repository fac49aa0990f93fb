package app.events;

import encoding.FieldDescriptorFactory;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;
import util.Preconditions;

/**
 * Stateless encoder shared through INSTANCE. The static block pairs errorCode with tag 1 and
 * durationMs with tag 2.
 */
public final class ErrorEventEncoder implements ObjectEncoder {
    public static final ErrorEventEncoder INSTANCE = new ErrorEventEncoder();

    static {
        final FieldDescriptorFactory.FieldDescriptorBuilder fieldDescriptorBuilder = FieldDescriptorFactory.builder("errorCode");
        final FieldTagBuilder fieldTagBuilder = new FieldTagBuilder();
        fieldTagBuilder.setTag(1);
        fieldDescriptorBuilder.withProperty(fieldTagBuilder.build()).build();
        final FieldDescriptorFactory.FieldDescriptorBuilder fieldDescriptorBuilder2 = FieldDescriptorFactory.builder("durationMs");
        final FieldTagBuilder fieldTagBuilder2 = new FieldTagBuilder();
        fieldTagBuilder2.setTag(2);
        fieldDescriptorBuilder2.withProperty(fieldTagBuilder2.build()).build();
    }

    @Override
    public final void encode(final Object value, final Object output) {
        // A null value is rejected before anything else. The output must be an
        // ObjectEncoderContext, or the cast below fails.
        Preconditions.checkNotNull(value);
        final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) output;
        throw null;
    }
}
