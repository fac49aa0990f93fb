/*
 * Singleton encoder for two protobuf fields, "handwritingRecognitionStrategy" at tag 1 and
 * "recognitionSchedulingStrategy" at tag 2, described once in the static initializer when the
 * class loads.
 */
package app.events;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class HandwritingRecognitionEncoder implements ObjectEncoder {
    public static final HandwritingRecognitionEncoder INSTANCE = new HandwritingRecognitionEncoder();

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("handwritingRecognitionStrategy");
        AtProtobuf builder2 = new AtProtobuf();
        builder2.tag(1);
        builder.withProperty(builder2.build()).build();
        // The second descriptor takes tag 2; reusing tag 1 would collide with the first field on
        // the wire.
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("recognitionSchedulingStrategy");
        AtProtobuf builder4 = new AtProtobuf();
        builder4.tag(2);
        builder3.withProperty(builder4.build()).build();
    }

    @Override // ObjectEncoder
    public final void encode(Object obj, Object obj2) {
        // Null input is rejected with NullPointerException before the context cast.
        Preconditions.checkNotNull(obj);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
