/*
 * Provides a single shared Firebase ObjectEncoder for a model info event; its static initializer
 * describes modelType, isDownloaded and modelName as protobuf tags 1, 2 and 3. The encode method
 * checks the value for null and then casts the context.
 */
package app.events;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class ModelInfoEncoder implements ObjectEncoder {
    public static final ModelInfoEncoder INSTANCE = new ModelInfoEncoder();

    static {
        // Tags are assigned in the order the builders appear: modelType 1, isDownloaded 2,
        // modelName 3; the tag is what identifies each field on the protobuf wire.
        FieldDescriptor.Builder modelTypeBuilder = FieldDescriptor.builder("modelType");
        AtProtobuf modelTypeTag = new AtProtobuf();
        modelTypeTag.tag(1);
        modelTypeBuilder.withProperty(modelTypeTag.build()).build();
        FieldDescriptor.Builder isDownloadedBuilder = FieldDescriptor.builder("isDownloaded");
        AtProtobuf isDownloadedTag = new AtProtobuf();
        isDownloadedTag.tag(2);
        isDownloadedBuilder.withProperty(isDownloadedTag.build()).build();
        FieldDescriptor.Builder modelNameBuilder = FieldDescriptor.builder("modelName");
        AtProtobuf modelNameTag = new AtProtobuf();
        modelNameTag.tag(3);
        modelNameBuilder.withProperty(modelNameTag.build()).build();
    }

    // Always fails: this encoder writes no fields.
    @Override
    public final void encode(Object modelInfo, Object objectEncoderContext) {
        // A null value throws here, before any cast of the context.
        Preconditions.checkNotNull(modelInfo);
        // Any context that is not an ObjectEncoderContext raises ClassCastException.
        ObjectEncoderContext context = (ObjectEncoderContext) objectEncoderContext;
        throw null;
    }
}
