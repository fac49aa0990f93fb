package api.manager;

import client.api.ApiHolder;

/**
 * Keeps the ApiHolder whose connectionless client received an unsupported call.
 */
public final class ConnectionlessException extends UnsupportedConnectionlessCall
{

    public final ApiHolder holder;
    public ConnectionlessException(ApiHolder apiholder)
    {
        super("Method is not supported by connectionless client. APIs supporting connectionless client must not call this method.");
        holder = apiholder;
    }
}
