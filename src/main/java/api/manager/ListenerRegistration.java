/*
 * Abstract registration step: a subclass supplies register, which takes a client and a
 * TaskCompletionSource.
 */
package api.manager;

import app.dispatch.TaskCompletionSource;

import client.api.Api;

public abstract class ListenerRegistration {
    public ListenerRegistration() {
    }

    public abstract void register(Api.AnyClient anyclient, TaskCompletionSource taskcompletionsource);
}
