/*
 * Encoder object for a detector event, with the fields detectorOptions, eventType and errorCode
 * described under protobuf tags 1, 2 and 3. A single shared instance does the work, and it never
 * writes any field to the context.
 */
package app.events;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class DetectorEventEncoder2 implements ObjectEncoder {
    /**
     * The one shared instance. It holds no state, so callers can reuse it for every event.
     */
    public static final DetectorEventEncoder2 INSTANCE = new DetectorEventEncoder2();

    static {
        // Each field name is paired with its protobuf tag through an AtProtobuf property, for
        // example eventType to tag 2.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("detectorOptions");
        AtProtobuf fieldTagBuilder = new AtProtobuf();
        fieldTagBuilder.tag(1);
        builder.withProperty(fieldTagBuilder.build()).build();
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder("eventType");
        AtProtobuf fieldTagBuilder1 = new AtProtobuf();
        fieldTagBuilder1.tag(2);
        builder1.withProperty(fieldTagBuilder1.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("errorCode");
        AtProtobuf fieldTagBuilder2 = new AtProtobuf();
        fieldTagBuilder2.tag(3);
        builder2.withProperty(fieldTagBuilder2.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj1) {
        // A null event fails here with NullPointerException before the context is even cast.
        Preconditions.checkNotNull(obj);
        // The cast fails first with ClassCastException when obj1 is not an ObjectEncoderContext.
        // Otherwise throw null raises NullPointerException.
        ObjectEncoderContext context = (ObjectEncoderContext) obj1;
        // Encoding is not supported for this type; always throws.
        throw null;
    }
}
