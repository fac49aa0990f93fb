/*
 * Three integer encodings; FieldOption falls back to DEFAULT when none is given.
 */
package app.events;

public enum IntegerEncoding {
    DEFAULT,
    SIGNED,
    FIXED
}
