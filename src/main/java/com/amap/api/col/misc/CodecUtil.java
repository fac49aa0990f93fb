/*
 * Encrypts and decrypts byte arrays with AES in CBC mode, Base64-encodes bytes, and RSA-encrypts
 * data of any length by splitting it into blocks under the key from Base64Codec.getPublicKey.
 */
package com.amap.api.col.misc;

import java.io.ByteArrayOutputStream;
import java.security.PublicKey;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC with PKCS5 padding, for the encrypted preferences.
 */
public class CodecUtil {
    public static byte[] encrypt(byte[] key, byte[] text, byte[] iv) throws Exception {
        return run(Cipher.ENCRYPT_MODE, key, text, iv);
    }

    public static byte[] decrypt(byte[] key, byte[] text, byte[] iv) throws Exception {
        return run(Cipher.DECRYPT_MODE, key, text, iv);
    }

    public static byte[] run(int mode, byte[] key, byte[] text, byte[] iv) throws Exception {
        // Each call gets a fresh Cipher, so calls share no state.
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // The AES key must be 16, 24 or 32 bytes and the IV 16 bytes, or init throws.
        cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        return cipher.doFinal(text);
    }

    public static String encode(byte[] data) {
        // A null array gives null rather than an exception.
        return data == null ? null : Base64Codec.encode(data);
    }

    /**
     * RSA under Base64Codec's key, in 117-byte blocks.
     */
    public static byte[] encrypt(byte[] data) throws java.security.InvalidKeyException, java.security.NoSuchAlgorithmException,
            javax.crypto.BadPaddingException, javax.crypto.IllegalBlockSizeException, javax.crypto.NoSuchPaddingException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // For 300 bytes the blocks are 117, 117 and 66 bytes; each is encrypted on its own and the
        // three ciphertexts are appended in order.
        for (int i = 0; i < data.length; i += 117) {
            byte[] block = new byte[Math.min(117, data.length - i)];
            System.arraycopy(data, i, block, 0, block.length);
            byte[] encrypted = rsaEncrypt(block, Base64Codec.getPublicKey());
            out.write(encrypted, 0, encrypted.length);
        }
        return out.toByteArray();
    }

    public static byte[] rsaEncrypt(byte[] data, PublicKey key) throws java.security.InvalidKeyException, java.security.NoSuchAlgorithmException,
            javax.crypto.BadPaddingException, javax.crypto.IllegalBlockSizeException, javax.crypto.NoSuchPaddingException {
        // PKCS#1 padding is randomized, so the same input gives different output on each call.
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        return cipher.doFinal(data);
    }
}
