/*
 * Encodes an event object for Firebase protobuf encoding through one shared ObjectEncoder
 * instance. Loading the class runs a static block that builds field descriptors tying the names
 * errorCode, imageInfo, isColdCall and params to protobuf tags 1 to 4. encode checks its value for
 * null and takes its context as an ObjectEncoderContext.
 */
package app.events;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class DeviceKeyProvider implements ObjectEncoder {
    /**
     * Shared instance; the class keeps no per-instance state, so one object can serve every
     * caller.
     */
    public static final DeviceKeyProvider INSTANCE = new DeviceKeyProvider();

    static {
        FieldDescriptor.Builder descriptorBuilder = FieldDescriptor.builder("errorCode");
        AtProtobuf fieldTagBuilder = new AtProtobuf();
        // The tag number, not the field name, is what identifies a field in protobuf output, so
        // each field here gets a distinct tag counting up from 1.
        fieldTagBuilder.tag(1);
        descriptorBuilder.withProperty(fieldTagBuilder.build()).build();
        FieldDescriptor.Builder descriptorBuilder2 = FieldDescriptor.builder("imageInfo");
        AtProtobuf fieldTagBuilder2 = new AtProtobuf();
        fieldTagBuilder2.tag(2);
        descriptorBuilder2.withProperty(fieldTagBuilder2.build()).build();
        FieldDescriptor.Builder descriptorBuilder3 = FieldDescriptor.builder("isColdCall");
        AtProtobuf fieldTagBuilder3 = new AtProtobuf();
        fieldTagBuilder3.tag(3);
        descriptorBuilder3.withProperty(fieldTagBuilder3.build()).build();
        FieldDescriptor.Builder descriptorBuilder4 = FieldDescriptor.builder("params");
        AtProtobuf fieldTagBuilder4 = new AtProtobuf();
        fieldTagBuilder4.tag(4);
        descriptorBuilder4.withProperty(fieldTagBuilder4.build()).build();
    }

    @Override // ObjectEncoder
    public final void encode(Object value, Object context) {
        // A null value fails here with an exception, before the context is cast.
        Preconditions.checkNotNull(value);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
