package com.amap.api.col.misc;

import java.nio.charset.Charset;

/**
 * The charset the ANR trace file is read in.
 */
public final class CharsetHolder {
    public static final Charset defaultCharset = Charset.forName("US-ASCII");
}
