/*
 * Reads from the stream one byte at a time until a newline and decodes the collected bytes with
 * the given charset.
 */
package com.amap.api.col.misc;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

/**
 * A strict line reader: lines end at "\n" (a "\r" before it is dropped), and reading past the end
 * throws EOFException.
 */
public final class TraceReader implements Closeable {
    public final InputStream in;
    public final Charset charset;

    public TraceReader(InputStream in, Charset charset) {
        this.in = in;
        this.charset = charset;
    }

    public String readLine() throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) != '\n') {
            if (c == -1) {
                // End of stream with nothing read throws EOFException; after partial text, that
                // text is returned as the last line.
                if (line.size() == 0) {
                    throw new EOFException();
                }
                break;
            }
            line.write(c);
        }
        byte[] bytes = line.toByteArray();
        // Only one trailing "\r" is removed, so "a\r\n" gives "a" and "a\r\r\n" gives "a\r".
        int length = bytes.length > 0 && bytes[bytes.length - 1] == '\r' ? bytes.length - 1 : bytes.length;
        return new String(bytes, 0, length, charset);
    }

    @Override
    public void close() throws IOException {
        in.close();
    }
}
