/*
 * Singleton object encoder whose static initializer describes two protobuf fields:
 * "detectorOptions" with tag 1 and "errorCode" with tag 2.
 */
package app.events;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class DetectorOptionsEncoder2 implements ObjectEncoder {
    public static final DetectorOptionsEncoder2 INSTANCE = new DetectorOptionsEncoder2();

    static {
        // Each descriptor pairs a field name with an AtProtobuf tag; tags must stay distinct, so a
        // new field would take the next unused number, here 3.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("detectorOptions");
        AtProtobuf builder2 = new AtProtobuf();
        builder2.tag(1);
        builder.withProperty(builder2.build()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("errorCode");
        AtProtobuf builder4 = new AtProtobuf();
        builder4.tag(2);
        builder3.withProperty(builder4.build()).build();
    }

    @Override // ObjectEncoder
    public final void encode(Object obj, Object obj2) {
        // A null value is rejected with NullPointerException before any context cast.
        Preconditions.checkNotNull(obj);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
