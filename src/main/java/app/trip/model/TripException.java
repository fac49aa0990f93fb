package app.trip.model;

/**
 * The search error: a message with its numeric code (1000 success, 1002 invalid key, 1806
 * connection failed, 1900 unknown, 1901 invalid parameter, 1902 IO), a type and a detail. The
 * facades and the request handlers all throw and test this one class.
 */
public class TripException extends Exception {
    public static final String INVALID_PARAMETER = "\u65e0\u6548\u7684\u53c2\u6570 - IllegalArgumentException";
    public static final String INVALID_KEY = "\u7528\u6237key\u4e0d\u6b63\u786e\u6216\u8fc7\u671f";
    public static final String CONNECTION = "http\u6216socket\u8fde\u63a5\u5931\u8d25 - ConnectionException";
    public static final String IO = "IO \u64cd\u4f5c\u5f02\u5e38 - IOException";

    public String errorMessage;
    public int errorType = 1;
    public String errorDetail = "";
    public int errorCode = 1000;

    public TripException(String message) {
        super(message);
        this.errorMessage = message;
        this.errorCode = codeOf(message);
    }

    public TripException(String message, int type, String detail) {
        this(message);
        this.errorType = type;
        this.errorDetail = detail;
    }

    public TripException(String message, int type, String detail, int code) {
        super(message);
        this.errorMessage = message;
        this.errorType = type;
        this.errorDetail = detail;
        this.errorCode = code;
    }

    public int getErrorCode() {
        return this.errorCode;
    }

    public String getErrorMessage() {
        return this.errorMessage;
    }

    /**
     * The code for a known message; any other message counts as unknown (1900).
     */
    public static int codeOf(String message) {
        if (INVALID_KEY.equals(message)) {
            return 1002;
        } else if (CONNECTION.equals(message)) {
            return 1806;
        } else if (INVALID_PARAMETER.equals(message)) {
            return 1901;
        } else if (IO.equals(message)) {
            return 1902;
        }
        return 1900;
    }
}
