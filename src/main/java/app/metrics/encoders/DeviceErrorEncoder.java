/*
 * Defines, for the Firebase encoders library, the protobuf layout of a device error record. It has
 * one shared ObjectEncoder instance and two field descriptors: "deviceInfos" with tag 1 and
 * "errorInfo" with tag 2. The static initializer builds the descriptors once, and they are then
 * reused as constants.
 */
package app.metrics.encoders;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class DeviceErrorEncoder implements ObjectEncoder {
    /**
     * One shared instance; the class has no instance fields, so a single encoder can serve every
     * call.
     */
    public static final DeviceErrorEncoder INSTANCE = new DeviceErrorEncoder();
    public static final FieldDescriptor deviceInfosField;
    public static final FieldDescriptor errorInfoField;

    static {
        // Each descriptor gets its own AtProtobuf carrying the field's wire tag, so a tag set for
        // one field never reaches the other.
        final FieldDescriptor.Builder builder = FieldDescriptor.builder("deviceInfos");
        final AtProtobuf protoBuilder = new AtProtobuf();
        protoBuilder.tag(1);
        final FieldDescriptor.Builder fieldDescriptorBuilder = builder;
        final AtProtobuf protoBuilder2 = protoBuilder;
        deviceInfosField = fieldDescriptorBuilder.withProperty(protoBuilder2.build()).build();
        final FieldDescriptor.Builder builder2 = FieldDescriptor.builder("errorInfo");
        final AtProtobuf protoBuilder3 = new AtProtobuf();
        protoBuilder3.tag(2);
        errorInfoField = builder2.withProperty(protoBuilder3.build()).build();
    }

    @Override
    public final void encode(final Object value, final Object context) {
        // A null value fails here with a NullPointerException, before the context is cast.
        Preconditions.checkNotNull(value);
        final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext)context;
        throw null;
    }
}
