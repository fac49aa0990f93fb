/*
 * Firebase ObjectEncoder with one shared INSTANCE. The static block builds four protobuf field
 * descriptors, category, classificationConfidence, trackingId and labelCount, tagged 1 to 4 in
 * that order.
 */
package app.events;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class LabelEncoder implements ObjectEncoder {
    public static final LabelEncoder INSTANCE;

    static {
        app.events.LabelEncoder labelEncoder = new app.events.LabelEncoder();
        INSTANCE = labelEncoder;
        // Each descriptor is a name plus an AtProtobuf tag number. The tag, not the name, sets the
        // field number in protobuf output, so changing a tag moves that field.
        FieldDescriptor.Builder of = FieldDescriptor.builder("category");
        AtProtobuf fieldTagBuilder = new AtProtobuf();
        fieldTagBuilder.tag(1);
        of.withProperty(fieldTagBuilder.build()).build();
        FieldDescriptor.Builder of2 = FieldDescriptor.builder("classificationConfidence");
        AtProtobuf fieldTagBuilder2 = new AtProtobuf();
        fieldTagBuilder2.tag(2);
        of2.withProperty(fieldTagBuilder2.build()).build();
        FieldDescriptor.Builder of3 = FieldDescriptor.builder("trackingId");
        AtProtobuf fieldTagBuilder3 = new AtProtobuf();
        fieldTagBuilder3.tag(3);
        of3.withProperty(fieldTagBuilder3.build()).build();
        FieldDescriptor.Builder of4 = FieldDescriptor.builder("labelCount");
        AtProtobuf fieldTagBuilder4 = new AtProtobuf();
        fieldTagBuilder4.tag(4);
        of4.withProperty(fieldTagBuilder4.build()).build();
    }

    @Override
    public final void encode(final Object o, final Object o2) {
        // A null value fails here with checkNotNull's NullPointerException. A non-null second
        // argument that is not an ObjectEncoderContext fails the cast with a ClassCastException.
        Preconditions.checkNotNull(o);
        final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext)o2;
        // Encoding this type is unsupported and fails with a NullPointerException.
        throw null;
    }
}
