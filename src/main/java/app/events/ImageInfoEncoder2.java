/*
 * Encoder that writes a ResultKey into an encoder context as an image-info record with four tagged
 * fields. The static block builds one descriptor per field once, and encode then adds the fields
 * in tag order.
 */
package app.events;

import java.io.IOException;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class ImageInfoEncoder2 implements ObjectEncoder {
    public static final ImageInfoEncoder2 INSTANCE = new ImageInfoEncoder2();
    /**
     * Descriptors are built once at class load and shared by every call to encode.
     */
    public static final FieldDescriptor imageFormatDescriptor;
    public static final FieldDescriptor originalImageSizeDescriptor;
    public static final FieldDescriptor compressedImageSizeDescriptor;
    public static final FieldDescriptor isOdmlImageDescriptor;

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("imageFormat");
        AtProtobuf fieldTagBuilder = new AtProtobuf();
        fieldTagBuilder.tag(1);
        // Tag 1 is the field number the protobuf encoder writes for imageFormat.
        imageFormatDescriptor = builder.withProperty(fieldTagBuilder.build()).build();
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder("originalImageSize");
        AtProtobuf fieldTagBuilder1 = new AtProtobuf();
        fieldTagBuilder1.tag(2);
        originalImageSizeDescriptor = builder1.withProperty(fieldTagBuilder1.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("compressedImageSize");
        AtProtobuf fieldTagBuilder2 = new AtProtobuf();
        fieldTagBuilder2.tag(3);
        compressedImageSizeDescriptor = builder2.withProperty(fieldTagBuilder2.build()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("isOdmlImage");
        AtProtobuf fieldTagBuilder3 = new AtProtobuf();
        fieldTagBuilder3.tag(4);
        // Tag 4 ends the numbering, so the four fields use tags 1 through 4 with no gaps.
        isOdmlImageDescriptor = builder3.withProperty(fieldTagBuilder3.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj1) throws IOException {
        // Throws ClassCastException unless obj is a ResultKey and obj1 is an ObjectEncoderContext.
        ResultKey imageInfo = (ResultKey) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj1;
        // getKeyValue fills imageFormat and getPrimaryValue fills originalImageSize.
        context.add(imageFormatDescriptor, imageInfo.getKeyValue());
        // For example, a key whose getPrimaryValue returns 2048 makes this line add 2048 under
        // originalImageSize, tag 2.
        context.add(originalImageSizeDescriptor, imageInfo.getPrimaryValue());
        // No source value is read for the two remaining fields. null is passed for both, and the
        // context decides what, if anything, gets written.
        context.add(compressedImageSizeDescriptor, null);
        context.add(isOdmlImageDescriptor, null);
    }
}
