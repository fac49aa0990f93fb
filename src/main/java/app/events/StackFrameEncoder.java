package app.events;

import encoding.FieldDescriptorFactory;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;
import util.Preconditions;

/**
 * Stateless encoder shared through INSTANCE.
 */
public final class StackFrameEncoder implements ObjectEncoder
{
    public static final StackFrameEncoder INSTANCE;
    
    @Override
    public final void encode(final Object value, final Object output) {
        // A null value is rejected before anything else. The output must be an
        // ObjectEncoderContext, or the cast below fails.
        Preconditions.checkNotNull(value);
        final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) output;
        throw null;
    }
    
    static {
        // INSTANCE is set before the descriptors are built. The descriptors pair status, filename
        // and lineNumber with tags 1, 2 and 3.
        INSTANCE = new StackFrameEncoder();
        final FieldDescriptorFactory.FieldDescriptorBuilder fieldDescriptorBuilder = FieldDescriptorFactory.builder("status");
        final FieldTagBuilder fieldTagBuilder = new FieldTagBuilder();
        fieldTagBuilder.setTag(1);
        fieldDescriptorBuilder.withProperty(fieldTagBuilder.build()).build();
        final FieldDescriptorFactory.FieldDescriptorBuilder fieldDescriptorBuilder2 = FieldDescriptorFactory.builder("filename");
        final FieldTagBuilder fieldTagBuilder2 = new FieldTagBuilder();
        fieldTagBuilder2.setTag(2);
        fieldDescriptorBuilder2.withProperty(fieldTagBuilder2.build()).build();
        final FieldDescriptorFactory.FieldDescriptorBuilder fieldDescriptorBuilder3 = FieldDescriptorFactory.builder("lineNumber");
        final FieldTagBuilder fieldTagBuilder3 = new FieldTagBuilder();
        fieldTagBuilder3.setTag(3);
        fieldDescriptorBuilder3.withProperty(fieldTagBuilder3.build()).build();
    }
}
