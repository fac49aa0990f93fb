/*
 * Singleton Firebase ObjectEncoder whose static block describes four protobuf fields: durationMs
 * (tag 1), errorCode (tag 2), options (tag 3) and pageCount (tag 4). The encode method checks the
 * object and casts the context, then throws without writing anything.
 */
package app.events;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class LogEventEncoder3 implements ObjectEncoder {

    public static final LogEventEncoder3 INSTANCE = new LogEventEncoder3();

    static {
        // The descriptors are built but not kept.
        FieldDescriptor.Builder durationMsBuilder = FieldDescriptor.builder("durationMs");
        AtProtobuf tagBuilder = new AtProtobuf();
        // Each tag number pairs a field name with its protobuf field number, so the four tags here
        // run from 1 to 4.
        tagBuilder.tag(1);
        durationMsBuilder.withProperty(tagBuilder.build()).build();
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        AtProtobuf tagBuilder2 = new AtProtobuf();
        tagBuilder2.tag(2);
        errorCodeBuilder.withProperty(tagBuilder2.build()).build();
        FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder("options");
        AtProtobuf tagBuilder3 = new AtProtobuf();
        tagBuilder3.tag(3);
        optionsBuilder.withProperty(tagBuilder3.build()).build();
        FieldDescriptor.Builder pageCountBuilder = FieldDescriptor.builder("pageCount");
        AtProtobuf tagBuilder4 = new AtProtobuf();
        tagBuilder4.tag(4);
        pageCountBuilder.withProperty(tagBuilder4.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // A null object is rejected here, before the context cast.
        Preconditions.checkNotNull(obj);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        // Encoding is not supported; always fails.
        throw null;
    }
}
