package app.events;

import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import util.Preconditions;

/**
 * Encoder for model info; its field tags are fixed as modelType 1, isDownloaded 2, modelName 3.
 */
public final class ModelInfoEncoder implements ObjectEncoder {
    /**
     * A single shared instance; the class holds no per-call state.
     */
    public static final ModelInfoEncoder INSTANCE = new ModelInfoEncoder();

    static {
        // Each descriptor pairs a field name with its tag, and the tags follow declaration order.
        FieldDescriptor.Builder modelTypeBuilder = FieldDescriptor.builder("modelType");
        FieldTagBuilder modelTypeTag = new FieldTagBuilder();
        modelTypeTag.tag(1);
        modelTypeBuilder.withProperty(modelTypeTag.build()).build();
        FieldDescriptor.Builder isDownloadedBuilder = FieldDescriptor.builder("isDownloaded");
        FieldTagBuilder isDownloadedTag = new FieldTagBuilder();
        isDownloadedTag.tag(2);
        isDownloadedBuilder.withProperty(isDownloadedTag.build()).build();
        FieldDescriptor.Builder modelNameBuilder = FieldDescriptor.builder("modelName");
        FieldTagBuilder modelNameTag = new FieldTagBuilder();
        modelNameTag.tag(3);
        modelNameBuilder.withProperty(modelNameTag.build()).build();
    }

    // Always fails: this encoder writes no fields.
    @Override
    public final void encode(Object modelInfo, Object objectEncoderContext) {
        Preconditions.check(modelInfo);
        // A non-ObjectEncoderContext argument throws ClassCastException here.
        ObjectEncoderContext context = (ObjectEncoderContext) objectEncoderContext;
        throw null;
    }
}
