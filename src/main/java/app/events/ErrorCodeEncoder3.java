/*
 * Defines a Firebase ObjectEncoder whose static initializer describes one protobuf field,
 * errorCode, at tag 1. encode first rejects a null value and then treats its second argument as an
 * ObjectEncoderContext.
 */
package app.events;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class ErrorCodeEncoder3 implements ObjectEncoder {
    public static final ErrorCodeEncoder3 INSTANCE = new ErrorCodeEncoder3();
    static {
        // The AtProtobuf tag gives errorCode protobuf field number 1 on the wire, so the tag must
        // stay fixed for encoded data to stay readable.
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder("errorCode");
        AtProtobuf builder2 = new AtProtobuf();
        builder2.tag(1);
        builder1.withProperty(builder2.build()).build();
    }
    @Override
    public final void encode(Object object, Object contextObject) {
        // A null value raises NullPointerException here, before the context is cast.
        Preconditions.checkNotNull(object);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) contextObject;
        // Always fails; this encoder is a stub.
        throw null;
    }
}
