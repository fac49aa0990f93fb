/*
 * A subtype of ApiException that only passes its Status up to the parent.
 */
package client.api;

import com.google.android.gms.common.api.Status;

public class ApiStatusException extends ApiException {

    public ApiStatusException(Status status) {
        super(status);
    }


}
