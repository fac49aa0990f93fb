/*
 * Abstract ClientRegistry subclass whose only added state is a fixed message saying that
 * connectionless clients must not call the method.
 */
package api.manager;

import client.api.ClientRegistry;

public abstract class UnsupportedConnectionlessCall extends ClientRegistry {
    public final String unsupportedMessage;

    public UnsupportedConnectionlessCall(String s) {
        unsupportedMessage = "Method is not supported by connectionless client. APIs supporting connectionless client must not call this method.";
    }

}
