package app.auth;

import app.dispatch.Task;

/**
 * Builds a {@link Task} from an {@link ItemBundle}.
 */
public interface RequestFactory {

    /**
     * The bundle's item list may be null when no item was added.
     */
    Task buildRequest(ItemBundle itemBundle);

}
