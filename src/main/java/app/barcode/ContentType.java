package app.barcode;

/** The encryption of a Wi-Fi network (1 unknown, 2 open, 3 WPA, 4 WEP). */
public final class ContentType {
    private ContentType() {}

    /** The number itself when it is one of these values, else 0 (undefined). */
    public static int forNumber(int number) {
        return number >= 1 && number <= 4 ? number : 0;
    }
}
