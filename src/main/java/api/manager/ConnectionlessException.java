package api.manager;

import client.api.GoogleApi;

/**
 * Keeps the GoogleApi whose connectionless client received an unsupported call.
 */
public final class ConnectionlessException extends UnsupportedConnectionlessCall
{

    public final GoogleApi holder;
    public ConnectionlessException(GoogleApi apiholder)
    {
        super("Method is not supported by connectionless client. APIs supporting connectionless client must not call this method.");
        holder = apiholder;
    }
}
