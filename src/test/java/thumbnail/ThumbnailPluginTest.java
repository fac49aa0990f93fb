/*
 * Drives the video thumbnail plugin through its method channel on a MainActivity's Flutter engine.
 * Setup writes a one-byte file as the video and gives ShadowMediaMetadataRetriever a single 80x60
 * frame for it. Each test's answer therefore depends only on the requested time, size and format.
 */
package thumbnail;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.symetia.ceram.DartSide;
import com.symetia.ceram.MainActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class ThumbnailPluginTest {
    private static final String CHANNEL = "plugins.justsoft.xyz/video_thumbnail";
    private DartSide dart;
    private File video;

    @Before
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        dart = new DartSide(activity.getFlutterEngine());
        video = new File(activity.getCacheDir(), "clip.mp4");
        Files.write(video.toPath(), new byte[] {0});
        // The plugin opens its own descriptor of the file; every descriptor here stands for the one video.
        DataSource.setFileDescriptorTransform((fd, offset) -> video.getPath());
        // The frame time is in microseconds: 2,000,000 is the 2000 ms the tests request, while
        // 5000 ms has no frame.
        ShadowMediaMetadataRetriever.addFrame(DataSource.toDataSource(video.getPath()), 2_000_000L,
                Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888));
    }

    /**
     * Builds the arguments the plugin reads. maxh 0 lets the height follow the width, as the 40x30
     * result shows.
     */
    private Map<String, Object> args(int format, int maxw, int timeMs) {
        Map<String, Object> args = new HashMap<>();
        args.put("video", video.getPath());
        args.put("headers", null);
        args.put("format", format);
        args.put("maxh", 0);
        args.put("maxw", maxw);
        args.put("timeMs", timeMs);
        args.put("quality", 75);
        return args;
    }

    @Test
    public void dataAnswersTheFrameScaledToMaxw() {
        byte[] bytes = (byte[]) dart.call(CHANNEL, "data", args(0, 40, 2000));
        Bitmap thumbnail = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        assertEquals(40, thumbnail.getWidth());
        // The 80x60 frame scaled to width 40 keeps its 4:3 shape: 60 * 40 / 80 = 30.
        assertEquals(30, thumbnail.getHeight());
    }

    @Test
    public void fileWritesAWebpThumbnailIntoTheGivenFolder() throws Exception {
        File folder = new File(video.getParentFile(), "thumbs");
        folder.mkdirs();
        Map<String, Object> args = args(2, 0, 2000);
        args.put("path", folder.getPath());
        String written = (String) dart.call(CHANNEL, "file", args);
        // Format 2 writes a .webp named after the video into the folder and answers its path. The
        // file's bytes must equal what data gives for the same request.
        assertEquals(new File(folder, "clip.webp").getPath(), written);
        assertArrayEquals((byte[]) dart.call(CHANNEL, "data", args(2, 0, 2000)), Files.readAllBytes(new File(written).toPath()));
    }

    @Test
    public void noFrameAnswersAnError() {
        // invoke answers the reply envelope instead of a value, so the error's kind and code can
        // be checked.
        DartSide.Reply reply = dart.invoke(CHANNEL, "data", args(0, 0, 5000));
        assertEquals("error", reply.kind);
        assertEquals("exception", reply.code);
    }
}
