// Stand-in for Flutter's Android embedding (io.flutter is not served): the in-process messenger type.
package io.flutter.plugin.common;

import java.nio.ByteBuffer;

public interface BinaryMessenger {
    /** Sends an encoded message to the other side; the reply arrives through callback (null bytes: no handler). */
    void send(String channel, ByteBuffer message, BinaryReply callback);

    /** Sets (or with null, removes) the handler for messages arriving on channel. */
    void setMessageHandler(String channel, BinaryMessageHandler handler);

    interface BinaryReply {
        void reply(ByteBuffer reply);
    }

    interface BinaryMessageHandler {
        void onMessage(ByteBuffer message, BinaryReply reply);
    }
}
