package app.events;

import app.common.Preconditions;
import app.encoders.FieldDescriptorFactory;
import app.encoders.ObjectEncoder;
import app.encoders.ObjectEncoderContext;

/**
 * Shared stateless encoder used through INSTANCE. Its tags start at 3, not 1.
 */
public final class SdkInfoEncoder implements ObjectEncoder {
    public static final SdkInfoEncoder INSTANCE;

    @Override
    public final void encode(final Object obj, final Object context) {
        Preconditions.checkNotNull(obj);
        // A context of another type fails here with ClassCastException. A null context passes the
        // cast.
        final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        // Not supported: every call ends in a NullPointerException.
        throw null;
    }

    static {
        INSTANCE = new SdkInfoEncoder();
        // The field descriptors are built when the class loads, but not kept.
        final FieldDescriptorFactory.Builder first = FieldDescriptorFactory.builder("languageOption");
        final FieldTagBuilder fieldTagBuilder = new FieldTagBuilder();
        // The tags are fixed: languageOption is 3, isUsingLegacyApi is 4 and sdkVersion is 5.
        // Renumbering one changes the encoded output.
        fieldTagBuilder.setTag(3);
        first.withTag(fieldTagBuilder.build()).build();
        final FieldDescriptorFactory.Builder second = FieldDescriptorFactory.builder("isUsingLegacyApi");
        final FieldTagBuilder fieldTagBuilder2 = new FieldTagBuilder();
        fieldTagBuilder2.setTag(4);
        second.withTag(fieldTagBuilder2.build()).build();
        final FieldDescriptorFactory.Builder third = FieldDescriptorFactory.builder("sdkVersion");
        final FieldTagBuilder fieldTagBuilder3 = new FieldTagBuilder();
        fieldTagBuilder3.setTag(5);
        third.withTag(fieldTagBuilder3.build()).build();
    }
}
