/*
 * Turns an object into a byte array. The object is handed, along with the caller-supplied encoder
 * maps and fallback encoder, to a fresh ProtoWriter that writes into an in-memory buffer.
 */
package app.metrics.encoders;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Map;
import com.google.firebase.encoders.ObjectEncoder;

public final class MessageEncoder {
    public final Map objectEncoders;
    public final Map valueEncoders;
    public final ObjectEncoder fallbackEncoder;

    public MessageEncoder(Map map, Map map2, ObjectEncoder objectEncoder) {
        this.objectEncoders = map;
        this.valueEncoders = map2;
        this.fallbackEncoder = objectEncoder;
    }

    public final byte[] encode(Object obj) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            new ProtoWriter(byteArrayOutputStream, this.objectEncoders, this.valueEncoders, this.fallbackEncoder).write(obj);
        } catch (IOException unused) {
        }
        // toByteArray returns a newly allocated copy, so callers never share the buffer.
        return byteArrayOutputStream.toByteArray();
    }
}
