/*
 * Firebase ObjectEncoder exposed through a single shared INSTANCE. Its static block builds a
 * descriptor for deviceInfos with protobuf tag 1 and one for errorInfo with tag 2.
 */
package app.events;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class ErrorReportEncoder implements ObjectEncoder {
    public static final ErrorReportEncoder INSTANCE;

    static {
        app.events.ErrorReportEncoder errorReportEncoder = new app.events.ErrorReportEncoder();
        INSTANCE = errorReportEncoder;
        FieldDescriptor.Builder of = FieldDescriptor.builder("deviceInfos");
        AtProtobuf fieldTagBuilder = new AtProtobuf();
        fieldTagBuilder.tag(1);
        of.withProperty(fieldTagBuilder.build()).build();
        FieldDescriptor.Builder of2 = FieldDescriptor.builder("errorInfo");
        AtProtobuf fieldTagBuilder2 = new AtProtobuf();
        fieldTagBuilder2.tag(2);
        of2.withProperty(fieldTagBuilder2.build()).build();
    }

    @Override
    public final void encode(final Object o, final Object o2) {
        // A null input fails here with a NullPointerException from checkNotNull. A non-null second
        // argument of another type fails the following cast with a ClassCastException.
        Preconditions.checkNotNull(o);
        final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext)o2;
        // Encoding this type is unsupported and fails with a NullPointerException.
        throw null;
    }
}
