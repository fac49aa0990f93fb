package com.amap.api.col._3sl;

import com.amap.api.col.misc.Base64Codec;
import com.amap.api.col.misc.CipherStage;

/**
 * Appends "||1" to the string form of the input and converts the result back to bytes.
 */
public final class ooooO0O0 extends CipherStage {

    public ooooO0O0(CipherStage stage) {
        super(stage);
    }

    @Override
    public final byte[] transform(byte[] bytes) {

        // Goes through a string, so the suffix is added to the decoded text, not to the raw input
        // bytes.
        return Base64Codec.stringToBytes(Base64Codec.bytesToString(bytes) + "||1");
    }
}
