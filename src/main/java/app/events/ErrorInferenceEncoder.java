/*
 * Describes, in its static initializer, four protobuf fields of an error-inference record:
 * errorCode, imageInfo, isColdCall and params, at tags 1 to 4 in that order. encode takes the
 * value and a context, rejects a null value with a NullPointerException, and casts the context to
 * ObjectEncoderContext, so a context of another type raises ClassCastException.
 */
package app.events;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class ErrorInferenceEncoder implements ObjectEncoder {
    public static final ErrorInferenceEncoder INSTANCE = new ErrorInferenceEncoder();
    static {
        // Each descriptor pairs a field name with an AtProtobuf tag; the four tags are distinct,
        // and reusing one would give two fields the same protobuf number.
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder("errorCode");
        AtProtobuf builder2 = new AtProtobuf();
        builder2.tag(1);
        builder1.withProperty(builder2.build()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("imageInfo");
        AtProtobuf builder4 = new AtProtobuf();
        builder4.tag(2);
        builder3.withProperty(builder4.build()).build();
        FieldDescriptor.Builder builder5 = FieldDescriptor.builder("isColdCall");
        AtProtobuf builder6 = new AtProtobuf();
        builder6.tag(3);
        builder5.withProperty(builder6.build()).build();
        FieldDescriptor.Builder builder7 = FieldDescriptor.builder("params");
        AtProtobuf builder8 = new AtProtobuf();
        builder8.tag(4);
        builder7.withProperty(builder8.build()).build();
    }
    @Override
    public final void encode(Object object, Object contextObject) {
        Preconditions.checkNotNull(object);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) contextObject;
        // Always fails; this encoder is a stub.
        throw null;
    }
}
