package app.source;

import util.Require;

import options.Options;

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
        Require.checkNotNull(source, "source");
        Require.checkNotNull(suffix, "suffix");
        this.source = source;
        this.suffix = suffix;
        // Only a byte[] is accepted; any other non-null object throws before bytes is set.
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
    public Object fetch(Options options) {
        // Returns the held array itself, so writes by a caller show in later fetches and in
        // source.
        return bytes;
    }
}
