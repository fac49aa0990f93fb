package app.barcode;

/** The format of a barcode, 1 (unknown) to 14 (Aztec). */
public final class CodeMode {
    private CodeMode() {}

    /** The number itself when it is one of these values, else 0 (undefined). */
    public static int forNumber(int number) {
        return number >= 1 && number <= 14 ? number : 0;
    }
}
