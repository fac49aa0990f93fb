package com.amap.api.col.misc;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

/**
 * A module which could be pipelined to process raw inputs.
 * Every CipherStage should accept at most one arguments in it's construct to
 * organize them into a pipeline.
 * <p>
 * example:
 * <br> assume CipherStage.SomeCipherStage0 and CipherStage.SomeCipherStage1 are two implementations
 * of CipherStage. These 2 stages could be organized one by one to process any data of {@code byte[]}
 * by:
 * <br> {@code
 * new SomeCipherStage0(
 *  new SomeCipherStage1(
 *      new ... // the rest of the pipe
 *  )
 * )
 * .process(data);
 * }
 */
public abstract  class CipherStage {
	/**
	 * The inner stage runs first, so the outermost stage is applied last: new A(new
	 * B()).process(x) equals A.transform(B.transform(x)).
	 */
	public final byte[] process(byte[] data) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
		return this.transform(next != null ? next.process(data) : data);
	}
	/**
	 * Null marks the end of the pipeline; process then transforms the raw input directly.
	 */
	public CipherStage next;

	/**
	 * constructs a pure end of pipeline CipherStage
	 */
	public CipherStage() {
		this(null);
	}

	/**
	 * constructs a CipherStage with transforms given arg in before output
	 *
	 * @param next the last outcome of out transform
	 */
	public CipherStage(CipherStage next) {
		this.next = next;
	}

	/**
	 * transform the data with it's inner rule
	 *
	 * @param data the data to feed in
	 * @return the transformed
	 */
	public abstract byte[] transform(byte[] data) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException;

}
