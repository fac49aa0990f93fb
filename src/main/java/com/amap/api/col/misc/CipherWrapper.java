/*
 * Gzip-compresses the bytes handed to this stage of the upload chain and returns the compressed
 * bytes; the next stage is passed to the superclass.
 */
package com.amap.api.col.misc;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPOutputStream;

/**
 * The GZip stage of the upload chain.
 */
public final class CipherWrapper extends CipherStage {
    public CipherWrapper(CipherStage next) {
        super(next);
    }

    @Override
    public byte[] transform(byte[] data) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(out)) {
            gzip.write(data);
        } catch (IOException e) {
            // Only the in-memory stream is written here, so a failure is unexpected and is
            // rethrown unchecked.
            throw new IllegalStateException(e);
        }
        // The try-with-resources has already closed the gzip stream, so its trailer is in out
        // before the bytes are taken.
        return out.toByteArray();
    }
}
