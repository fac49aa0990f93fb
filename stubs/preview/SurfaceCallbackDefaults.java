package preview;

import android.util.Size;

/**
 * Stand-in for the camera library's default callback body (CameraX is not served): a callback that
 * names no target size leaves the resolution to the camera, so the default is null.
 */
public final class SurfaceCallbackDefaults {
    public static Size defaultTargetSize(PreviewPipeline.SurfaceCallback callback) {
        return null;
    }
}
