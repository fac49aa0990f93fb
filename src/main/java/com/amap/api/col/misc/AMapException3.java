package com.amap.api.col.misc;

/**
 * A failed HTTP exchange with a code (the HTTP status, or 1 for a connection failure).
 */
public class AMapException3 extends NetworkException {
    public int errorCode = 1;

    public AMapException3(String message) {
        super(message);
    }

    public AMapException3(String message, int code, String detail) {
        super(message);
        this.errorCode = code;
        this.errorDetail = detail;
    }

    public int getErrorCode() {
        return this.errorCode;
    }
}
