/*
 * Carries the message of a failed HTTP exchange and a detail text; the single constructor leaves
 * the detail empty.
 */
package com.amap.api.col.misc;

/**
 * A failed HTTP exchange: message and detail.
 */
public class NetworkException extends Exception {
    public String errorMessage;
    public String errorDetail = "";

    public NetworkException(String message) {
        super(message);
        this.errorMessage = message;
    }

    public String getErrorMessage() {
        return this.errorMessage;
    }

    public String getErrorDetail() {
        return this.errorDetail;
    }
}
