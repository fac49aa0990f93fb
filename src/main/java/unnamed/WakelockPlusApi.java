package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;

import java.util.Collections;
import java.util.List;

/**
 * The wakelock host API that Dart's pigeon code calls, one BasicMessageChannel a call, encoded with MessageCodec.
 * A reply is a list: [result] on success, or MessageUtils.wrapError's [code, message, details].
 */
public interface WakelockPlusApi {
    void toggle(ToggleMessage msg);

    IsEnabledMessage isEnabled();

    /** Answers both channels with api; a null api clears both handlers. */
    static void setUp(BinaryMessenger binaryMessenger, WakelockPlusApi api) {
        String prefix = "dev.flutter.pigeon.wakelock_plus_platform_interface.WakelockPlusApi.";
        new BasicMessageChannel<>(binaryMessenger, prefix + "toggle", new MessageCodec())
                .setMessageHandler(api == null ? null : (message, reply) -> {
                    Object wrapped;
                    try {
                        api.toggle((ToggleMessage) ((List<?>) message).get(0));
                        wrapped = Collections.singletonList(null);
                    } catch (Throwable exception) {
                        wrapped = MessageUtils.wrapError(exception);
                    }
                    reply.reply(wrapped);
                });
        new BasicMessageChannel<>(binaryMessenger, prefix + "isEnabled", new MessageCodec())
                .setMessageHandler(api == null ? null : (message, reply) -> {
                    Object wrapped;
                    try {
                        wrapped = Collections.singletonList(api.isEnabled());
                    } catch (Throwable exception) {
                        wrapped = MessageUtils.wrapError(exception);
                    }
                    reply.reply(wrapped);
                });
    }
}
