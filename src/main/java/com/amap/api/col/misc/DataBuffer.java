package com.amap.api.col.misc;

import java.io.ByteArrayOutputStream;

/**
 * The buffer an ApiRequest writes its body into.
 */
public final class DataBuffer extends ByteArrayOutputStream {
}
