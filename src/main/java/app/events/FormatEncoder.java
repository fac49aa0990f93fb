/*
 * Writes the format of a ScanConfig as a single protobuf field with tag 1. It uses one shared
 * encoder instance and a descriptor built once when the class loads.
 */
package app.events;

import java.io.IOException;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class FormatEncoder implements ObjectEncoder {
    public static final FieldDescriptor descriptor;
    public static final FormatEncoder INSTANCE = new FormatEncoder();

    static {
        FieldDescriptor.Builder descriptorBuilder = FieldDescriptor.builder("format");
        AtProtobuf fieldTagBuilder = new AtProtobuf();
        fieldTagBuilder.tag(1);
        // The descriptor is assigned only here, in class initialization, so it is in place before
        // any encode call can read it.
        descriptor = descriptorBuilder.withProperty(fieldTagBuilder.build()).build();
    }

    /**
     * The value must be a ScanConfig. Its format is written under tag 1.
     */
    @Override // ObjectEncoder
    public final void encode(Object value, Object context) throws IOException {
        ((ObjectEncoderContext) context).add(descriptor, ((ScanConfig) value).getFormat());
    }
}
