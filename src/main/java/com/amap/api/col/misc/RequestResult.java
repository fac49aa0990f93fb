package com.amap.api.col.misc;

/**
 * Outcome of the privacy gate: its code, the same as a status, and a message.
 */
public class RequestResult {
    public NetworkRequestManager.ResultCode code;
    public NetworkRequestManager.Status status;
    public String message;

    public RequestResult(NetworkRequestManager.ResultCode code) {
        this.code = code;
        this.status = NetworkRequestManager.Status.valueOf(code.name());
        this.message = code.message;
    }
}
