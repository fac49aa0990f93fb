/*
 * Static helpers around SharedPreferences that report failures through ErrorLogger, or swallow
 * them, and return the given default instead of throwing. The put helpers only stage changes on an
 * Editor; commit applies them. Encrypted strings are converted with Base64Codec and encrypted with
 * CodecUtil. The key comes from PhoneInfoUtil and is cached in a static field, and the IV is the
 * first half of that key. An instance only holds a prefsName derived from the name it was given.
 */
package com.amap.api.col.misc;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.Arrays;

public final class PrefsUtil {

	/**
	 * Cached process-wide on the first non-empty result and never refreshed afterwards.
	 */
	public static byte[] keyBytes;

	/**
	 * Derived from keyBytes and cached the same way.
	 */
	public static byte[] ivBytes;
	/**
	 * apply updates the in-memory preferences right away and writes them to disk in the
	 * background; a null editor is ignored.
	 */
	public static void commit(SharedPreferences.Editor editor) {
		if (editor==null){
			return;
		}
		try {
			editor.apply();
		} catch (Throwable e) {
			ErrorLogger.report(e, "sp", "cm");
		}
	}

	/**
	 * No null check, so a null editor raises a NullPointerException, which is caught and reported.
	 */
	public static void putBoolean(SharedPreferences.Editor editor, String key, boolean value) {
		try {
			editor.putBoolean(key, value);
		} catch (Throwable th) {
			ErrorLogger.report(th, "csp", "setPrefsStr");
		}
	}

	public static void putInt(SharedPreferences.Editor editor, String key, int value) {
		try {
			editor.putInt(key, value);
		} catch (Throwable th) {
			ErrorLogger.report(th, "csp", "putPrefsInt");
		}
	}

	public String prefsName;

	public PrefsUtil(String name) {
		String value = name;
		// An all-digit name is replaced by the fixed name before it is derived.
		// TextUtils.isDigitsOnly also returns true for an empty string, so an empty name is
		// replaced too.
		if (TextUtils.isDigitsOnly(name)) {
			value = "SPUtil";
		}
		this.prefsName = KeyDeriver.derive(value);
	}

	public static boolean getBoolean2(Context context, String settingName, String keyNameMus, boolean def) {
		try {
			SharedPreferences sharedPreferences = context.getSharedPreferences(settingName, Context.MODE_PRIVATE);
			return sharedPreferences.getBoolean(keyNameMus, def);
		} catch (Throwable th) {
			ErrorLogger.report(th, "csp", "gbv");
			return def;
		}
	}

	public static String getStringOrDefault(Context context, String settingName, String keyNameMus, String def) {
		// A null context returns null, not def. The other getters instead hit a
		// NullPointerException inside their try block and return def.
		if (context == null) {
			return null;
		}
		try {
			SharedPreferences sharedPreferences = context.getSharedPreferences(settingName, Context.MODE_PRIVATE);
			return sharedPreferences.getString(keyNameMus, def);
		} catch (Throwable th) {
			ErrorLogger.report(th, "csp", "gsv");
			return def;
		}
	}

	public static int getInt2(Context context, String settingName, String keyNameMus, int def) {
		try {
			SharedPreferences sharedPreferences = context.getSharedPreferences(settingName, Context.MODE_PRIVATE);
			return sharedPreferences.getInt(keyNameMus, def);
		} catch (Throwable th) {
			ErrorLogger.report(th, "csp", "giv");
			return def;
		}
	}

	public static long getLong2(Context context, String settingName, String keyNameMus, long def) {
		try {
			SharedPreferences sharedPreferences = context.getSharedPreferences(settingName, Context.MODE_PRIVATE);
			return sharedPreferences.getLong(keyNameMus, def);
		} catch (Throwable th) {
			ErrorLogger.report(th, "csp", "glv");
			return def;
		}
	}

	public static void putLong(SharedPreferences.Editor editor, String key, long value) {
		try {
			if (editor == null || TextUtils.isEmpty(key)) {
				return;
			}
			editor.putLong(key, value);
		} catch (Throwable t) {
			ErrorLogger.report(t, "csp", "plv");
		}
	}

	public static void putString(SharedPreferences.Editor editor, String key, String value) {
		try {
			if (editor == null || TextUtils.isEmpty(key)
					|| TextUtils.isEmpty(value)) {
				return;
			}
			editor.putString(key, value);
		} catch (Throwable t) {
			ErrorLogger.report(t, "sp", "ps");
		}
	}

	/**
	 * The value's bytes are encrypted, and the ciphertext is encoded to a string and stored.
	 * encrypt returns an empty array on failure rather than throwing, so that result is still
	 * encoded and stored. Any other failure is dropped silently.
	 */
	public static void putEncryptedString(Context context, String settingName, String keyNameMus, String valueMus) {
		if (context == null || TextUtils.isEmpty(keyNameMus) || TextUtils.isEmpty(valueMus)) {
			return;
		}
		try {
			SharedPreferences sharedPreferences = context.getSharedPreferences(settingName, Context.MODE_PRIVATE);
			SharedPreferences.Editor edit = sharedPreferences.edit();
			String cipheredText = Base64Codec.encode(encrypt(context, Base64Codec.stringToBytes(valueMus)));
			edit.putString(keyNameMus, cipheredText);
			commit(edit);
		} catch (Throwable th) {
		}
	}

	/**
	 * Returns null when the context is null or the name is empty.
	 */
	public static SharedPreferences.Editor edit2(Context context, String settingName) {
		SharedPreferences.Editor editor = null;
		try {
			if (context != null && !TextUtils.isEmpty(settingName)) {
				SharedPreferences sharedPreferences = context.getSharedPreferences(settingName, Context.MODE_PRIVATE);
				editor = sharedPreferences.edit();
			}
		} catch (Throwable t) {
			ErrorLogger.report(t, "sp", "ge");
		}
		return editor;
	}

	public static byte[] getIv(Context context) {
		if (ivBytes != null && ivBytes.length > 0) {
			return ivBytes;
		}
		byte[] key = getKey(context);
		// The IV is the first half of the key; for example, a 32-byte key gives an IV made of
		// bytes 0 to 15. A null context gives an empty key, so the IV is empty and is not treated
		// as cached.
		ivBytes = Arrays.copyOfRange(key, 0, getKey(context).length / 2);
		return ivBytes;
	}

	public static byte[] getKey(Context context) {
		if (context == null) {
			return new byte[0];
		}
		// An empty cached array counts as unset, so the key is fetched again.
		if (keyBytes != null && keyBytes.length > 0) {
			return keyBytes;
		}
		keyBytes = PhoneInfoUtil.getKeyString(context).getBytes();
		return keyBytes;
	}

	public static byte[] encrypt(Context context, byte[] text) {
		try {
			return CodecUtil.encrypt(getKey(context), text, getIv(context));
		} catch (Throwable t) {
			return new byte[0];
		}
	}

	/**
	 * Any exception gives an empty array.
	 */
	public static byte[] decrypt(Context context, byte[] text) {
		try {
			byte[] key = getKey(context);
			return CodecUtil.decrypt(key, text, getIv(context));
		} catch (Exception e) {
		}
		return new byte[0];
	}

	public static String getDecryptedString(Context context, String settingName, String keyNameMus) {
		String value = "";
		if (context == null) {
			return value;
		}
		String encryptedValue = null;
		try {
			SharedPreferences sharedPreferences = context.getSharedPreferences(settingName,
					Context.MODE_PRIVATE);
			// A missing key reads as an empty string, which still goes through decoding and
			// decryption. Any failure leaves the result as the empty string.
			encryptedValue = sharedPreferences.getString(keyNameMus, "");
			byte[] decodedText = decrypt(context, Base64Codec.decodeBytes(encryptedValue));
			value = Base64Codec.bytesToString(decodedText);
		} catch (Throwable th) {
		}
		return value;
	}

	/**
	 * A null editor or empty key is ignored.
	 */
	public static void remove(SharedPreferences.Editor editor, String key) {
		try {
			if (editor == null || TextUtils.isEmpty(key)) {
				return;
			}
			editor.remove(key);
		} catch (Throwable t) {
			ErrorLogger.report(t, "sp", "rk");
		}
	}

}
