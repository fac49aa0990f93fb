package com.amap.api.col.misc;

/**
 * an Base64 encoding implementation of {@link CipherStage}
 */
public final class EncryptCipher extends CipherStage {

	public EncryptCipher() {
		super();
	}

	public EncryptCipher(CipherStage next) {
		super(next);
	}

	@Override
	public final byte[] transform(byte[] data) {
		// Only Base64-encodes the output of the next stage; no key is used.
		return Base64Codec.encodeBytes(data);
	}
}
