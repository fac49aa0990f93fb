package com.amap.api.col.misc;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The last stage of the upload chain: the data preceded by the hex MD5 of it and a newline, so the
 * receiver can check what it got.
 */
public final class SignatureTransform extends CipherStage {
    public SignatureTransform(CipherStage next) {
        super(next);
    }

    @Override
    public byte[] transform(byte[] data) throws NoSuchAlgorithmException {
        StringBuilder sign = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
            sign.append(String.format("%02x", b));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(sign.append('\n').toString().getBytes(StandardCharsets.UTF_8), 0, 33);
        out.write(data, 0, data.length);
        return out.toByteArray();
    }
}
