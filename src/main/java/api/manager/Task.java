package api.manager;

/**
 * Minimal unit of work; subclasses supply run().
 */
public abstract class Task {

    public Task()
    {
        super();
    }

    public abstract void run();
}
