/*
 * Produces an eight-character random digit string. Five random digits are encoded with a digit
 * alphabet shuffled by a seeded linear congruential generator, each shifted by a key index plus
 * its position. The one-digit key index and the two-digit seed are then appended.
 */
package com.amap.api.col._3sl;

import java.util.Locale;
import java.util.Random;

/**
 * 随机数工具类
 */
public abstract class o0O00000 {
    public static String OooO00o = "0123456789";

    public static final class OooO00o_2 {
        public String OooO00o;
        public int OooO0O0 = 1103515245; // 线性同余随机数的乘数
        public int OooO0OO = 12345; // 线性同余随机数的增量

        /**
         * 根据种子打乱字母表
         *
         * @param alphabet
         * @param seed
         */
        public OooO00o_2(String alphabet, int seed) {
            this.OooO00o = OooO0Oo(alphabet, seed, alphabet.length());
        }

        /**
         * 根据下标得到字符
         */
        public final char OooO00o(int index) {
            return OooO00o.charAt(index);
        }

        /**
         * 得到字符的下标
         */
        public final int OooO0O0(char symbol) {
            return OooO00o.indexOf(symbol);
        }

        /**
         * 编码
         */
        public final String OooO0OO(int keyIndex, String msg) {
            return OooO0o(keyIndex, msg);
        }

        // 根据随机数seed和次数，对字母表中的字符两两对调位置
        public final String OooO0Oo(String alphabet, int seed, int length) {
            // Each of the length rounds swaps two positions drawn from the generator, and the
            // second draw seeds the next round, so the result depends only on the alphabet and the
            // seed.
            StringBuffer buffer = new StringBuffer(alphabet);
            int len = alphabet.length();
            for (int i = 0; i < length; i++) {

                int random1 = OooO0o0(seed);
                // The generator output is masked to be non-negative, so the modulo stays in 0 to
                // len-1. Both indexes can be equal, which makes that round a no-op.
                int index1 = random1 % len;

                seed = OooO0o0(random1);
                int index2 = seed % len;

                char symbol1 = buffer.charAt(index1);
                buffer.setCharAt(index1, buffer.charAt(index2));
                buffer.setCharAt(index2, symbol1);

            }
            return buffer.toString();
        }

        // 获取在字母表中的顺序位置（index）,计算当前顺序位置+keyIndex+i；含未知字符时返回null
        public final String OooO0o(int keyIndex, String input) {
            StringBuilder sb = new StringBuilder();
            int len1 = OooO00o.length();
            int len2 = input.length();
            for (int i = 0; i < len2; i++) {
                char symbol1 = input.charAt(i);
                int index = OooO0O0(symbol1);
                // Stops at the first character not in the alphabet; the length check below then
                // returns null.
                if (index < 0) break;
                // Example: with a 10-character alphabet, index 3, keyIndex 7 and i 2 give
                // (3+7+2)%10 = 2.
                int index2 = (index + keyIndex + i) % len1;
                char symbol2 = OooO00o(index2);
                sb.append(symbol2);
            }
            if (sb.length() != len2) return null;
            return sb.toString();
        }

        // 线性同余随机数
        public final int OooO0o0(int seed) {
            // The product may overflow and wrap; masking with 0x7fffffff clears the sign bit. For
            // example, seed 0 gives 12345.
            return (int) ((OooO0O0 * seed + OooO0OO) & 0x7fffffff);
        }
    }

    public static String OooO00o() {

        String radomString;

        Random rand = new Random();
        // nextInt(100000) gives 0..99999, so after %05d formatting the number is always five
        // digits.
        int randoNum = rand.nextInt(100000);

        // OooO00o 为 "0123456789"
        String numberString = String.format(Locale.US, "%05d", randoNum);

        // keyIndex 0 to 9 fits the one digit appended below and seed 0 to 99 fits the two digits,
        // so the output is always 5+1+2 characters.
        int keyIndex = rand.nextInt(10);

        //随机种子
        int seed = rand.nextInt(100);

        // The same seed always gives the same shuffled alphabet; the output keeps keyIndex and
        // seed, which are all the values this shuffle and offset take.
        OooO00o_2 shuffler = new OooO00o_2(OooO00o, seed);

        // Cannot return null here, since every character of numberString is a digit in the
        // alphabet.
        radomString = shuffler.OooO0OO(keyIndex, numberString);
        radomString += String.format(Locale.US, "%01d", keyIndex);
        // %02d pads with a zero, so seed 7 becomes "07".
        radomString += String.format(Locale.US, "%02d", seed);

        return radomString;
    }
}
