/*
 * Enciphers bytes with XXTEA rounds: encrypt pads the input, packs it and the key into
 * little-endian 32-bit words, runs bteaDecode over them in place and unpacks the result.
 * bteaDecode adds to each word with a sum that grows by DELTA every round, which is the
 * enciphering direction.
 */
package com.amap.api.col.misc;

public abstract class XxteaCipher {
    public static int blockSize = 4;

    public static byte[] encrypt(byte[] bytes, byte[] key) {
        if (bytes.length == 0) {
            return bytes;
        }
        int bytesLength = bytes.length;
        // Padding is 1 to 4 bytes, each holding the count: 5 bytes give padding 3 and length 8, 8
        // bytes give padding 4 and length 12.
        int padding = blockSize - (bytesLength % blockSize);
        int length = (bytesLength / blockSize + 1) * blockSize;
        byte[] encrypted = new byte[length];
        System.arraycopy(bytes, 0, encrypted, 0, bytes.length);
        int bytesIndex = bytesLength;
        while (bytesIndex < length) {
            encrypted[bytesIndex] = (byte) padding;
            bytesIndex++;
        }
        return intArrayToBytes(bteaDecode(bytesToIntArray(encrypted), bytesToIntArray(key)));
    }

    public static byte[] intArrayToBytes(int[] array) {
        int length = array.length;
        byte[] result = new byte[length << 2];
        for (int i = 0; i < result.length; i++) {
            result[i] = (byte) ((array[i >>> 2] >>> ((i & 3) << 3)) & 0xff);
        }
        return result;
    }

    public static int[] bytesToIntArray(byte[] bytes) {
        // Expects a length that is a multiple of 4; byte i lands in word i/4 at bit 8*(i%4), so
        // {1,0,0,0} becomes 1.
        int[] result = new int[bytes.length >>> 2];
        for (int i = 0, len = bytes.length; i < len; ++i) {
            result[i >>> 2] |= (bytes[i] & 0xff) << ((i & 3) << 3);
        }
        return result;
    }

    public static int[] bteaDecode(int[] data, int[] key) {
        int DELTA = 0x9E3779B9;
        int n = data.length - 1;
        // Fewer than two words pass through unchanged, so a 1 to 3 byte input comes back only
        // padded.
        if (n <= 0) {
            return data;
        }
        if (key.length < 4) {
            int[] temp = new int[4];
            System.arraycopy(key, 0, temp, 0, key.length);
            key = temp;
        }
        int z = data[n];
        int y;
        int q = 6 + 52 / (n + 1);
        int sum = 0;
        do {
            sum += DELTA;
            int e = sum >>> 2 & 3;
            int p;
            for (p = 0; p < n; p++) {
                y = data[p + 1];
                z = data[p] += (z >>> 5 ^ y << 2) + (y >>> 3 ^ z << 4) ^ (sum ^ y) + (key[p & 3 ^ e] ^ z);
            }
            y = data[0];
            z = data[n] += (z >>> 5 ^ y << 2) + (y >>> 3 ^ z << 4) ^ (sum ^ y) + (key[p & 3 ^ e] ^ z);
        } while (--q > 0);
        return data;
    }

}
