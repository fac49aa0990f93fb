package com.amap.api.col._3sl;

/**
 * Appends "||1" to the string form of the input and converts the result back to bytes.
 */
public final class ooooO0O0 extends oOOO000o {

    public ooooO0O0(oOOO000o stage) {
        super(stage);
    }

    @Override
    public final byte[] OooO00o(byte[] bytes) {

        // Goes through a string, so the suffix is added to the decoded text, not to the raw input
        // bytes.
        return oO0O000.OooOOO(oO0O000.OooO0oO(bytes) + "||1");
    }
}
