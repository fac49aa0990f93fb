package api.manager;

import com.google.android.gms.common.api.internal.zabw;

/**
 * Minimal unit of work; subclasses supply run().
 */
public abstract class Task extends zabw {

    public Task()
    {
        super();
    }

    public abstract void run();

    /** Called by the served package-added receiver once Play services is updated. */
    @Override
    public final void zaa() {
        run();
    }
}
