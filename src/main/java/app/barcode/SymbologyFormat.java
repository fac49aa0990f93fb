package app.barcode;

/** The type of an e-mail address (1 unknown, 2 work, 3 home). */
public final class SymbologyFormat {
    private SymbologyFormat() {}

    /** The number itself when it is one of these values, else 0 (undefined). */
    public static int forNumber(int number) {
        return number >= 1 && number <= 3 ? number : 0;
    }
}
