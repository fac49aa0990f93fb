package androidx.camera.core;

import android.util.Size;
import android.view.Surface;

import java.util.concurrent.Executor;
import java.util.function.Consumer;

/**
 * Stand-in for CameraX's surface request (CameraX is not served and a camera is a device): the
 * camera asks for a Surface of the given resolution. The camera side takes the provided surface
 * with getSurface() and calls close() when it is done with it, which hands the surface back to the
 * provider's listener on the provider's executor.
 */
public final class OooO0o_2 {
    private final Size resolution;
    private Surface surface;
    private Executor executor;
    private Consumer<Surface> listener;

    public OooO0o_2(Size resolution) {
        this.resolution = resolution;
    }

    public Size getResolution() {
        return resolution;
    }

    public void provideSurface(Surface surface, Executor executor, Consumer<Surface> listener) {
        this.surface = surface;
        this.executor = executor;
        this.listener = listener;
    }

    public Surface getSurface() {
        return surface;
    }

    public void close() {
        if (surface != null) {
            Surface done = surface;
            executor.execute(() -> listener.accept(done));
        }
    }
}
