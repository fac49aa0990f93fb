/*
 * Lays out a five-field protobuf record as static descriptors created once during class
 * initialization: errorCode, isColdCall, inputsFormats, outputFormats and options, with tags 1 to
 * 5. ObjectEncoder is implemented through a stateless shared INSTANCE. Unlike some other encoders
 * here, errorCode and isColdCall take tags 1 and 2, with no field between them.
 */
package app.metrics.encoders;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class ModelSpecEncoder implements ObjectEncoder {
    public static final ModelSpecEncoder INSTANCE = new ModelSpecEncoder();
    public static final FieldDescriptor errorCodeDescriptor;
    public static final FieldDescriptor isColdCallDescriptor;
    public static final FieldDescriptor inputsFormatsDescriptor;
    public static final FieldDescriptor outputFormatsDescriptor;
    public static final FieldDescriptor optionsDescriptor;

    static {
        // Every field uses a new AtProtobuf, and the numbers passed to tag must remain unique
        // within this class.
        FieldDescriptor.Builder fieldDescriptor = FieldDescriptor.builder("errorCode");
        AtProtobuf tagBuilder = new AtProtobuf();
        tagBuilder.tag(1);
        errorCodeDescriptor = fieldDescriptor.withProperty(tagBuilder.build()).build();

        fieldDescriptor = FieldDescriptor.builder("isColdCall");
        tagBuilder = new AtProtobuf();
        tagBuilder.tag(2);
        isColdCallDescriptor = fieldDescriptor.withProperty(tagBuilder.build()).build();

        fieldDescriptor = FieldDescriptor.builder("inputsFormats");
        tagBuilder = new AtProtobuf();
        tagBuilder.tag(3);
        inputsFormatsDescriptor = fieldDescriptor.withProperty(tagBuilder.build()).build();

        fieldDescriptor = FieldDescriptor.builder("outputFormats");
        tagBuilder = new AtProtobuf();
        tagBuilder.tag(4);
        outputFormatsDescriptor = fieldDescriptor.withProperty(tagBuilder.build()).build();

        // options is the last field, with tag 5.
        fieldDescriptor = FieldDescriptor.builder("options");
        tagBuilder = new AtProtobuf();
        tagBuilder.tag(5);
        optionsDescriptor = fieldDescriptor.withProperty(tagBuilder.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // A null value throws NullPointerException.
        Preconditions.checkNotNull(obj);
        // obj2 is cast to ObjectEncoderContext, and any other type throws ClassCastException.
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
