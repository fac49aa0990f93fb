/*
 * Wraps an object that must be a byte array and hands back that same array from fetch, together
 * with a caller-chosen suffix.
 */
package app.source;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

/**
 * A source that serves an in-memory byte array.
 */
public final class ByteArraySource implements Source {

    public Object getSource() {
        return source;
    }

    public final Object source;
    public final String suffix;

    public ByteArraySource(Object source, String suffix) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(suffix, "suffix");
        this.source = source;
        this.suffix = suffix;
        // Construction throws IllegalArgumentException for any non-byte-array source, so bytes is
        // set whenever an instance exists.
        if (!(this.source instanceof byte[])) {
            throw new IllegalArgumentException(
                "source should be String but it's " + getSource().getClass().getName()
            );
        }
        bytes = (byte[]) this.source;
    }

    public byte[] bytes;

    @Override
    public String getSuffix() {
        return this.suffix;
    }

    @Override
    public Object fetch(Continuation options) {
        // Returns the stored array at once without suspending, and the continuation argument is
        // ignored.
        return bytes;
    }
}
