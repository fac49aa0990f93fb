package client.api;

import com.google.android.gms.common.api.Status;

public class ApiException extends Exception {
    public final Status status;

    /**
     * Message is the first status value, then ": ", then the second, or empty when null.
     */
    public ApiException(Status status) {
        super(status.OooO0O0() + ": " + (status.OooO0OO() != null ? status.OooO0OO() : ""));
        this.status = status;
    }

    public Status getStatus() {
        return status;
    }
}
