package app.events;

import java.io.IOException;

import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

public final class FormatEncoder implements ObjectEncoder {
    /**
     * Assigned in the static block. INSTANCE is built before that block runs, which works because
     * construction never reads this field.
     */
    public static final FieldDescriptor descriptor;
    public static final FormatEncoder INSTANCE = new FormatEncoder();

    static {
        FieldDescriptor.Builder descriptorBuilder = FieldDescriptor.builder("format");
        FieldTagBuilder fieldTagBuilder = new FieldTagBuilder();
        fieldTagBuilder.tag(1);
        descriptor = descriptorBuilder.withProperty(fieldTagBuilder.build()).build();
    }

    /**
     * The value must be a FormatInfo. Its format is written under tag 1.
     */
    @Override // encoders.ObjectEncoder
    public final void encode(Object value, Object context) throws IOException {
        ((ObjectEncoderContext) context).add(descriptor, ((FormatInfo) value).getFormat());
    }
}
