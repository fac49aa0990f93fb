/*
 * Passes a byte array through unchanged, only casting it from Object.
 */
package app.events;

import com.google.android.datatransport.Transformer;

public final class ByteArrayMapper implements Transformer {
    @Override
    public final Object apply(Object obj) {
        return (byte[]) obj;
    }
}
