/*
 * Extends the standard message codec with two custom types. Each message is written as a tag byte
 * followed by its list form, and read back by matching the tag and rebuilding the object from the
 * decoded list. All other values pass to the standard codec unchanged.
 */
package unnamed;

import io.flutter.plugin.common.StandardMessageCodec;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public class MessageCodec extends StandardMessageCodec {

    @Override
    public Object readValueOfType(byte type, ByteBuffer buffer) {
        Intrinsics.checkNotNull(buffer, "buffer");
        // The tag byte arrives signed, so the 129 written below reads back as -127, and 130 reads
        // back as -126.
        if (type == -127) {
            Object obj = readValue(buffer);
            // A payload that is not a List yields null instead of a message.
            List<? extends Object> list = obj instanceof List ? (List) obj : null;
            if (list != null) {
                return ToggleMessage.decoder.decode(list);
            }
            return null;
        } else if (type == -126) {
            Object obj2 = readValue(buffer);
            List<? extends Object> list2 = obj2 instanceof List ? (List) obj2 : null;
            if (list2 != null) {
                return IsEnabledMessage.decoder.decode(list2);
            }
            return null;
        } else {
            return super.readValueOfType(type, buffer);
        }
    }

    @Override
    public void writeValue(ByteArrayOutputStream stream, Object value) {
        Intrinsics.checkNotNull(stream, "stream");
        if (value instanceof ToggleMessage) {
            // The tag must come before the payload, because reading takes the type byte first and
            // then one value.
            stream.write(129);
            writeValue(stream, ((ToggleMessage) value).toList());
        } else if (value instanceof IsEnabledMessage) {
            stream.write(130);
            writeValue(stream, ((IsEnabledMessage) value).toList());
        } else {
            super.writeValue(stream, value);
        }
    }
}
