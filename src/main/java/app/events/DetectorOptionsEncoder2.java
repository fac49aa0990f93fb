package app.events;

import app.encoders.FieldDescriptor;
import app.encoders.ObjectEncoder;
import app.encoders.ObjectEncoderContext;
import app.util.GenericsUtilities;

public final class DetectorOptionsEncoder2 implements ObjectEncoder {
    public static final DetectorOptionsEncoder2 INSTANCE = new DetectorOptionsEncoder2();

    static {
        // Tags must stay stable: 1 is detectorOptions and 2 is errorCode, in that order.
        FieldDescriptor.FieldDescriptorBuilder builder = FieldDescriptor.builder("detectorOptions");
        FieldTagBuilder builder2 = new FieldTagBuilder();
        builder2.setTag(1);
        builder.withProperty(builder2.build()).build();
        FieldDescriptor.FieldDescriptorBuilder builder3 = FieldDescriptor.builder("errorCode");
        FieldTagBuilder builder4 = new FieldTagBuilder();
        builder4.setTag(2);
        builder3.withProperty(builder4.build()).build();
    }

    @Override // app.encoders.ObjectEncoder
    public final void encode(Object obj, Object obj2) {
        // A null input fails here, before the context cast.
        GenericsUtilities.checkNotNull(obj);
        // The second argument must be an ObjectEncoderContext or the cast throws.
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
