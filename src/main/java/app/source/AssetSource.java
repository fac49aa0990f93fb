package app.source;

import android.content.res.AssetFileDescriptor;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

import kotlin.coroutines.Continuation;
import kotlin.io.ByteStreamsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * A source that reads a packaged asset through its file descriptor.
 */
public final class AssetSource implements Source {

    public final AssetFileDescriptor source;
    public final String suffix;

    public AssetSource(AssetFileDescriptor source, String suffix) {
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
        // The descriptor's stream reads only the asset's own bytes and closes the descriptor with it.
        try (InputStream input = source.createInputStream()) {
            return ByteStreamsKt.readBytes(input);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
