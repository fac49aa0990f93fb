/*
 * Firebase ObjectEncoder exposed as one shared INSTANCE. Its static block builds four protobuf
 * field descriptors, name, type, version and featureLevel, with tags 1 to 4 in that order.
 */
package app.events;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class MetadataEncoder implements ObjectEncoder {
    public static final MetadataEncoder INSTANCE;

    static {
        app.events.MetadataEncoder metadataEncoder = new app.events.MetadataEncoder();
        INSTANCE = metadataEncoder;
        // Each field is built the same way: FieldDescriptor.builder takes the name, withProperty
        // attaches the AtProtobuf tag, and build produces the descriptor. The tag number is what
        // identifies the field in protobuf output.
        FieldDescriptor.Builder of = FieldDescriptor.builder("name");
        AtProtobuf fieldTagBuilder = new AtProtobuf();
        fieldTagBuilder.tag(1);
        of.withProperty(fieldTagBuilder.build()).build();
        FieldDescriptor.Builder of2 = FieldDescriptor.builder("type");
        AtProtobuf fieldTagBuilder2 = new AtProtobuf();
        fieldTagBuilder2.tag(2);
        of2.withProperty(fieldTagBuilder2.build()).build();
        FieldDescriptor.Builder of3 = FieldDescriptor.builder("version");
        AtProtobuf fieldTagBuilder3 = new AtProtobuf();
        fieldTagBuilder3.tag(3);
        of3.withProperty(fieldTagBuilder3.build()).build();
        FieldDescriptor.Builder of4 = FieldDescriptor.builder("featureLevel");
        AtProtobuf fieldTagBuilder4 = new AtProtobuf();
        fieldTagBuilder4.tag(4);
        of4.withProperty(fieldTagBuilder4.build()).build();
    }

    @Override
    public final void encode(final Object o, final Object o2) {
        // A null value fails here with checkNotNull's NullPointerException. A non-null second
        // argument of any other type fails the cast with a ClassCastException.
        Preconditions.checkNotNull(o);
        final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext)o2;
        // Encoding this type is unsupported and fails with a NullPointerException.
        throw null;
    }
}
