package app.barcode;

/** The value type of a barcode, 1 (unknown) to 13 (driver licence). */
public final class ValueKind {
    private ValueKind() {}

    /** The number itself when it is one of these values, else 0 (undefined). */
    public static int forNumber(int number) {
        return number >= 1 && number <= 13 ? number : 0;
    }
}
