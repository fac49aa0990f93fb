package com.amap.api.col.misc;

/**
 * an NO-OP implementation of {@link CipherStage}
 */
public final class PlainCipher extends CipherStage {

	@Override
	public final byte[] transform(byte[] data) {
		// Passes data through unchanged and can end a pipeline.
		return data;
	}
}
