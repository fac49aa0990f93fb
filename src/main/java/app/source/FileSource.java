/*
 * Wraps a file and its suffix. fetch reads the whole file into a byte array in one call, never
 * uses the continuation, and lets any read error propagate out of fetch.
 */
package app.source;

import java.io.File;

import kotlin.coroutines.Continuation;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * A source that reads a file; a missing file fails the fetch.
 */
public final class FileSource implements Source {

    public final File source;
    public final String suffix;

    public FileSource(File source, String suffix) {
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
        return FilesKt.readBytes(source);
    }
}
