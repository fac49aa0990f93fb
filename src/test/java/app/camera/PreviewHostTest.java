/*
 * Checks the surface lifecycle through SurfaceProviderAdapter: a request gets a valid Surface on
 * the host's texture, and closing the request invalidates that surface.
 */
package app.camera;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.SurfaceTexture;
import android.util.Size;
import android.view.Surface;

import androidx.camera.core.OooO0o_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PreviewHostTest {
    @Test
    public void aSurfaceRequestGetsASurfaceOnTheHostsTextureAndItIsReleasedWhenTheCameraIsDone() {
        // Runnable::run makes the host's executor run work inline, so the surface can be checked
        // as soon as onSurfaceRequested returns.
        SurfaceProviderAdapter adapter = new SurfaceProviderAdapter(new PreviewHost(new SurfaceTexture(0), Runnable::run));
        OooO0o_2 request = new OooO0o_2(new Size(640, 480));
        adapter.onSurfaceRequested(request);
        Surface surface = request.getSurface();
        assertTrue(surface.isValid());
        request.close();
        assertFalse(surface.isValid());
    }
}
