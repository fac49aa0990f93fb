package com.amap.api.col.misc;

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
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        return cipher.doFinal(text);
    }
}
