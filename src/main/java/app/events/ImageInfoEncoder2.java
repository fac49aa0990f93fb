package app.events;

import java.io.IOException;

import encoding.EncoderContext;
import encoding.FieldSpec;
import encoding.ValueEncoder;

/**
 * Writes a ResultKey as four tagged image fields. The specs are built once and shared, with tags 1
 * to 4 in field order.
 */
public final class ImageInfoEncoder2 implements ValueEncoder {
    public static final ImageInfoEncoder2 INSTANCE = new ImageInfoEncoder2();
    public static final FieldSpec imageFormatDescriptor;
    public static final FieldSpec originalImageSizeDescriptor;
    public static final FieldSpec compressedImageSizeDescriptor;
    public static final FieldSpec isOdmlImageDescriptor;

    static {
        FieldSpec.Builder builder = FieldSpec.named("imageFormat");
        FieldTagBuilder fieldTagBuilder = new FieldTagBuilder();
        fieldTagBuilder.tag(1);
        imageFormatDescriptor = builder.withTag(fieldTagBuilder.build()).create();
        FieldSpec.Builder builder1 = FieldSpec.named("originalImageSize");
        FieldTagBuilder fieldTagBuilder1 = new FieldTagBuilder();
        fieldTagBuilder1.tag(2);
        originalImageSizeDescriptor = builder1.withTag(fieldTagBuilder1.build()).create();
        FieldSpec.Builder builder2 = FieldSpec.named("compressedImageSize");
        FieldTagBuilder fieldTagBuilder2 = new FieldTagBuilder();
        fieldTagBuilder2.tag(3);
        compressedImageSizeDescriptor = builder2.withTag(fieldTagBuilder2.build()).create();
        FieldSpec.Builder builder3 = FieldSpec.named("isOdmlImage");
        FieldTagBuilder fieldTagBuilder3 = new FieldTagBuilder();
        fieldTagBuilder3.tag(4);
        isOdmlImageDescriptor = builder3.withTag(fieldTagBuilder3.build()).create();
    }

    @Override
    public final void encode(Object obj, Object obj1) throws IOException {
        // Throws ClassCastException unless obj is a ResultKey and obj1 is an EncoderContext.
        ResultKey imageInfo = (ResultKey) obj;
        EncoderContext context = (EncoderContext) obj1;
        // getKey fills imageFormat and getPriority fills originalImageSize.
        context.put(imageFormatDescriptor, imageInfo.getKey());
        context.put(originalImageSizeDescriptor, imageInfo.getPriority());
        // Tags 3 and 4 are always put with a null value and never read from the input.
        context.put(compressedImageSizeDescriptor, null);
        context.put(isOdmlImageDescriptor, null);
    }
}
