package app.metrics.encoders;

import common.Preconditions;
import encoding.FieldDescriptorFactory;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;

/**
 * Seven fields tagged 1 to 7 in the order they are built. Each tag is used once, so the next free
 * tag is 8.
 */
public final class ErrorStatsEncoder implements ObjectEncoder {
    /**
     * INSTANCE is created before the static block runs, so the constructor must not read the
     * descriptors, which are still null then.
     */
    public static final ErrorStatsEncoder INSTANCE = new ErrorStatsEncoder();
    public static final FieldDescriptorFactory durationMsDescriptor;
    public static final FieldDescriptorFactory handledErrorsDescriptor;
    public static final FieldDescriptorFactory partiallyHandledErrorsDescriptor;
    public static final FieldDescriptorFactory unhandledErrorsDescriptor;
    public static final FieldDescriptorFactory modelNamespaceDescriptor;
    public static final FieldDescriptorFactory delegateFilterDescriptor;
    public static final FieldDescriptorFactory httpResponseCodeDescriptor;

    static {
        FieldDescriptorFactory.Builder fieldDescriptor = FieldDescriptorFactory.builder("durationMs");
        // A new options builder per field keeps one field's tag from carrying over into the next
        // descriptor.
        FieldOptionsBuilder tagBuilder = new FieldOptionsBuilder();
        tagBuilder.setTag(1);
        durationMsDescriptor = fieldDescriptor.withProperty(tagBuilder.build()).build();

        fieldDescriptor = FieldDescriptorFactory.builder("handledErrors");
        tagBuilder = new FieldOptionsBuilder();
        tagBuilder.setTag(2);
        handledErrorsDescriptor = fieldDescriptor.withProperty(tagBuilder.build()).build();

        fieldDescriptor = FieldDescriptorFactory.builder("partiallyHandledErrors");
        tagBuilder = new FieldOptionsBuilder();
        tagBuilder.setTag(3);
        partiallyHandledErrorsDescriptor = fieldDescriptor.withProperty(tagBuilder.build()).build();

        fieldDescriptor = FieldDescriptorFactory.builder("unhandledErrors");
        tagBuilder = new FieldOptionsBuilder();
        tagBuilder.setTag(4);
        unhandledErrorsDescriptor = fieldDescriptor.withProperty(tagBuilder.build()).build();

        fieldDescriptor = FieldDescriptorFactory.builder("modelNamespace");
        tagBuilder = new FieldOptionsBuilder();
        tagBuilder.setTag(5);
        modelNamespaceDescriptor = fieldDescriptor.withProperty(tagBuilder.build()).build();

        fieldDescriptor = FieldDescriptorFactory.builder("delegateFilter");
        tagBuilder = new FieldOptionsBuilder();
        tagBuilder.setTag(6);
        delegateFilterDescriptor = fieldDescriptor.withProperty(tagBuilder.build()).build();

        fieldDescriptor = FieldDescriptorFactory.builder("httpResponseCode");
        tagBuilder = new FieldOptionsBuilder();
        tagBuilder.setTag(7);
        httpResponseCodeDescriptor = fieldDescriptor.withProperty(tagBuilder.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // A null obj is rejected before the context is cast.
        Preconditions.checkNotNull(obj);
        // obj2 must be an ObjectEncoderContext, or this cast throws ClassCastException.
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
