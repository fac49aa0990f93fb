/*
 * Throws NullPointerException for a key-value pair with a null side.
 */
package app.metrics.encoders;

public abstract class EntryChecks {
    public static void checkKeyValue(Object key, Object value) {
        // The key is checked first, so a pair with both sides null reports the key. Key "a" with a
        // null value reports "null value in entry: a=null".
        if (key == null) {
            String valueStr = String.valueOf(value);
            throw new NullPointerException(valueStr.length() != 0 ? "null key in entry: null=".concat(valueStr) : new String("null key in entry: null="));
        } else if (value == null) {
            String keyStr = String.valueOf(key);
            throw new NullPointerException(keyStr.length() != 0 ? "null value in entry: ".concat(keyStr).concat("=null") : new String("null value in entry: ".concat(keyStr) + "=null"));
        }
    }
}
