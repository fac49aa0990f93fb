package app.camera;

import android.graphics.SurfaceTexture;
import android.util.Size;
import android.view.Surface;

import androidx.camera.core.OooO0o_2;

import java.util.concurrent.Executor;

/**
 * Owns the texture the camera preview is drawn into, and answers the preview's surface requests.
 */
public final class PreviewHost {
    public final SurfaceTexture texture;
    public final Executor executor;

    public PreviewHost(SurfaceTexture texture, Executor executor) {
        this.texture = texture;
        this.executor = executor;
    }

    /** Sizes the texture to the requested resolution and provides a Surface on it. */
    public static void handleSurfaceRequest(PreviewHost host, OooO0o_2 request) {
        Size resolution = request.getResolution();
        host.texture.setDefaultBufferSize(resolution.getWidth(), resolution.getHeight());
        request.provideSurface(new Surface(host.texture), host.executor, Surface::release);
    }
}
