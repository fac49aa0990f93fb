package com.symetia.ceram;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.FlutterException;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.StandardMethodCodec;

/** Plays the Dart side of an engine: sends encoded calls as Dart would and records what Java sends to Dart. */
public final class DartSide {
    /** A reply to one call: success (value), error (code, message, details) or not implemented. */
    public static final class Reply {
        public final String kind;
        public final Object value;
        public final String code;
        public final String message;

        Reply(String kind, Object value, String code, String message) {
            this.kind = kind;
            this.value = value;
            this.code = code;
            this.message = message;
        }

        @Override
        public String toString() {
            return kind.equals("error") ? "error " + code + ": " + message + (value == null ? "" : " " + value)
                    : kind.equals("success") ? "success " + value : kind;
        }
    }

    /** A method call that Java sent to Dart. */
    public static final class Sent {
        public final String channel;
        public final MethodCall call;

        Sent(String channel, MethodCall call) {
            this.channel = channel;
            this.call = call;
        }

        @Override
        public String toString() {
            return channel + " " + call.method + " " + call.arguments;
        }
    }

    public final List<Sent> sent = new ArrayList<>();
    private final DartExecutor executor;

    public DartSide(FlutterEngine engine) {
        clearFileProviderCache();
        executor = engine.getDartExecutor();
        executor.setDartSide((channel, message, reply) -> {
            try {
                sent.add(new Sent(channel, StandardMethodCodec.INSTANCE.decodeMethodCall(message)));
            } catch (RuntimeException notAMethodCall) {
                sent.add(new Sent(channel, new MethodCall("<message>", message)));
            }
            reply.reply(null);
        });
    }

    /** FileProvider keeps each authority's folders in a static cache, but every Robolectric test has new folders. */
    private static void clearFileProviderCache() {
        try {
            java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            synchronized (cache.get(null)) {
                ((java.util.Map<?, ?>) cache.get(null)).clear();
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Sends raw bytes and waits (running the main looper) for the raw reply. */
    public ByteBuffer send(String channel, ByteBuffer message) {
        AtomicReference<ByteBuffer[]> box = new AtomicReference<>();
        executor.handleMessageFromDart(channel, message, reply -> box.set(new ByteBuffer[] {reply}));
        long end = System.currentTimeMillis() + 20_000;
        while (box.get() == null) {
            shadowOf(Looper.getMainLooper()).idle();
            if (box.get() != null) {
                break;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("no reply on " + channel);
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        ByteBuffer reply = box.get()[0];
        if (reply != null) {
            reply.rewind();
        }
        return reply;
    }

    /** Calls a method on a channel as Dart would. */
    public Reply invoke(String channel, String method, Object arguments) {
        ByteBuffer reply = send(channel, StandardMethodCodec.INSTANCE.encodeMethodCall(new MethodCall(method, arguments)));
        if (reply == null) {
            return new Reply("notImplemented", null, null, null);
        }
        try {
            return new Reply("success", StandardMethodCodec.INSTANCE.decodeEnvelope(reply), null, null);
        } catch (FlutterException e) {
            return new Reply("error", e.details, e.code, e.getMessage());
        }
    }

    /** The value of a successful call; fails the test on any other reply. */
    public Object call(String channel, String method, Object arguments) {
        Reply reply = invoke(channel, method, arguments);
        if (!reply.kind.equals("success")) {
            throw new AssertionError(channel + "#" + method + " answered " + reply);
        }
        return reply.value;
    }
}
