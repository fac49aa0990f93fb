package preview;

import android.util.Size;

import androidx.camera.core.OooO0o_2;

/**
 * Stand-in for the camera library's preview (CameraX is not served and a camera is a device): only
 * the callback through which the preview asks its owner for a Surface.
 */
public final class PreviewPipeline {
    public interface SurfaceCallback {
        void onSurfaceRequested(OooO0o_2 request);

        default Size getTargetSize() {
            return SurfaceCallbackDefaults.defaultTargetSize(this);
        }
    }
}
