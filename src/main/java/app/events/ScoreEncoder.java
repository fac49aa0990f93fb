/*
 * Encoder object for a score record, with scoreType under protobuf tag 1 and score under tag 2.
 * encode rejects a null record with NullPointerException and otherwise always throws.
 */
package app.events;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class ScoreEncoder implements ObjectEncoder {
    public static final ScoreEncoder INSTANCE = new ScoreEncoder();

    static {
        // Each field name is bound to its protobuf tag through an AtProtobuf property.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("scoreType");
        AtProtobuf fieldTagBuilder = new AtProtobuf();
        fieldTagBuilder.tag(1);
        builder.withProperty(fieldTagBuilder.build()).build();
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder("score");
        AtProtobuf fieldTagBuilder1 = new AtProtobuf();
        fieldTagBuilder1.tag(2);
        builder1.withProperty(fieldTagBuilder1.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj1) {
        Preconditions.checkNotNull(obj);
        // If obj1 is not an ObjectEncoderContext, this cast throws ClassCastException before the
        // throw below runs.
        ObjectEncoderContext context = (ObjectEncoderContext) obj1;
        // Encoding is not supported for this type; always throws.
        throw null;
    }
}
