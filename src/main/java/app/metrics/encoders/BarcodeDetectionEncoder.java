/*
 * Builds the protobuf field layout used by an ObjectEncoder for one record type. It has seven
 * FieldDescriptors, each pairing a field name with a protobuf tag from 1 to 7. The descriptors are
 * created in the static initializer and exposed as constants. encode takes the value to encode and
 * an ObjectEncoderContext. INSTANCE is a single shared object, and the class has no instance
 * fields.
 */
package app.metrics.encoders;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class BarcodeDetectionEncoder implements ObjectEncoder {
    public static final BarcodeDetectionEncoder INSTANCE = new BarcodeDetectionEncoder();
    public static final FieldDescriptor errorCodeDescriptor;
    public static final FieldDescriptor hasResultDescriptor;
    public static final FieldDescriptor isColdCallDescriptor;
    public static final FieldDescriptor optionsDescriptor;
    public static final FieldDescriptor imageInfoDescriptor;
    public static final FieldDescriptor detectedBarcodeFormatsDescriptor;
    public static final FieldDescriptor detectedBarcodeValueTypesDescriptor;

    static {
        // Each descriptor gets its own fresh AtProtobuf builder, so a tag set for one field never
        // carries over to the next. Tags must stay unique within this encoder.
        FieldDescriptor.Builder fieldDescriptor = FieldDescriptor.builder("errorCode");
        AtProtobuf tagBuilder = new AtProtobuf();
        tagBuilder.tag(1);
        errorCodeDescriptor = fieldDescriptor.withProperty(tagBuilder.build()).build();

        fieldDescriptor = FieldDescriptor.builder("hasResult");
        tagBuilder = new AtProtobuf();
        tagBuilder.tag(2);
        hasResultDescriptor = fieldDescriptor.withProperty(tagBuilder.build()).build();

        fieldDescriptor = FieldDescriptor.builder("isColdCall");
        tagBuilder = new AtProtobuf();
        tagBuilder.tag(3);
        isColdCallDescriptor = fieldDescriptor.withProperty(tagBuilder.build()).build();

        // Tag numbers fix the wire numbering, not the order of the field declarations above.
        // imageInfo is declared after options but takes tag 4, and options takes tag 5.
        fieldDescriptor = FieldDescriptor.builder("imageInfo");
        tagBuilder = new AtProtobuf();
        tagBuilder.tag(4);
        imageInfoDescriptor = fieldDescriptor.withProperty(tagBuilder.build()).build();

        fieldDescriptor = FieldDescriptor.builder("options");
        tagBuilder = new AtProtobuf();
        tagBuilder.tag(5);
        optionsDescriptor = fieldDescriptor.withProperty(tagBuilder.build()).build();

        fieldDescriptor = FieldDescriptor.builder("detectedBarcodeFormats");
        tagBuilder = new AtProtobuf();
        tagBuilder.tag(6);
        detectedBarcodeFormatsDescriptor = fieldDescriptor.withProperty(tagBuilder.build()).build();

        fieldDescriptor = FieldDescriptor.builder("detectedBarcodeValueTypes");
        tagBuilder = new AtProtobuf();
        tagBuilder.tag(7);
        detectedBarcodeValueTypesDescriptor = fieldDescriptor.withProperty(tagBuilder.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // A null value is rejected with a NullPointerException before the context is touched.
        Preconditions.checkNotNull(obj);
        // obj2 must be an ObjectEncoderContext, or this cast throws ClassCastException.
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
