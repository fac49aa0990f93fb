package app.auth;

import android.content.Context;

/** The telemetry client that the API manager sends its batched call records with. */
public abstract class RequestFactoryProvider {
    public static RequestFactory create(Context context) {
        return ConnectionClients.getClient(context, ConnectionOptions.DEFAULT);
    }
}
