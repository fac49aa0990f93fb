/*
 * Downloads the bytes at a URL string when fetched, and keeps the suffix alongside for getSuffix.
 * A malformed URL or a network failure surfaces as UncheckedIOException.
 */
package app.source;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;

import kotlin.coroutines.Continuation;
import kotlin.io.ByteStreamsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * A source that downloads its URL; an error status fails the fetch.
 */
public final class StringSource implements Source {

    public final String source;
    public final String suffix;

    public StringSource(String source, String suffix) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(suffix, "suffix");
        this.source = source;
        this.suffix = suffix;
    }

    @Override
    public String getSuffix() {
        return this.suffix;
    }

    @Override
    public Object fetch(Continuation options) {
        try {
            // openConnection does not send anything yet. getInputStream performs the request, and
            // new URL throws MalformedURLException, an IOException, for text it cannot parse.
            HttpURLConnection connection = (HttpURLConnection) new URL(source).openConnection();
            try (InputStream input = connection.getInputStream()) {
                return ByteStreamsKt.readBytes(input);
            } finally {
                // Runs after the stream is closed, whether reading succeeded or failed, so the
                // connection is released either way.
                connection.disconnect();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
