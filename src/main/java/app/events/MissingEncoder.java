package app.events;

import app.encoding.EncoderContext;
import app.encoding.EncodingFailedException;
import app.encoding.TypeEncoder;

/**
 * Fallback encoder that always throws, naming the value's class. Anonymous classes appear as null.
 */
public final class MissingEncoder implements TypeEncoder {
    @Override
    public final void encode(Object obj, Object obj2) {
        EncoderContext objectEncoderContext = (EncoderContext) obj2;
        TypeEncoder objectEncoder = EncoderRegistry.defaultEncoder;
        throw new EncodingFailedException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
    }
}
