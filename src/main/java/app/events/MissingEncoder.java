/*
 * encode ends by throwing an EncodingException that names the object's canonical class name, for
 * example "Couldn't find encoder for type java.lang.Object".
 */
package app.events;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class MissingEncoder implements ObjectEncoder {
    @Override
    public final void encode(Object obj, Object obj2) {
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        ObjectEncoder objectEncoder = EncoderRegistry.defaultEncoder;
        throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
    }
}
