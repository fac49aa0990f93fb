/*
 * Adapts the preview pipeline's surface callback to a PreviewHost. Each surface request goes to
 * PreviewHost's static handler along with the stored host, and the target size comes from
 * SurfaceCallbackDefaults.
 */
package app.camera;

import preview.PreviewPipeline;
import preview.SurfaceCallbackDefaults;

import android.util.Size;

import androidx.camera.core.OooO0o_2;

/**
 * 预览 surface 回调的薄适配层；surface 请求逻辑留在 PreviewHost 中。
 */
public final class SurfaceProviderAdapter implements PreviewPipeline.SurfaceCallback {
    public final PreviewHost host;

    public SurfaceProviderAdapter(PreviewHost host) {
        this.host = host;
    }

    @Override
    public final void onSurfaceRequested(OooO0o_2 request) {
        PreviewHost.handleSurfaceRequest(host, request);
    }

    @Override
    public Size getTargetSize() {
        return SurfaceCallbackDefaults.defaultTargetSize(this);
    }
}
