/*
 * Creates the PDF platform view the way Dart does, by sending a create call with codec-encoded
 * params on flutter/platform_views, then works over the per-view channel. Tests load a three-page
 * document from a file or from raw bytes, wait for the callbacks Java sends to Dart, query and set
 * the page, tap links, and check that a missing file reaches Dart as onError. The heard helper
 * consumes DartSide's recorded messages, so the order in which a test waits for callbacks matters.
 */
package com.symetia.ceram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.github.barteksc.pdfviewer.PDFView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.interactive.action.PDActionURI;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationLink;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.destination.PDPageFitDestination;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import io.flutter.plugin.common.StandardMessageCodec;

/** The PDF platform view, created from the start over "flutter/platform_views" as Dart would. */
@RunWith(RobolectricTestRunner.class)
public class PdfViewTest {
    /**
     * The suffix 7 matches the view id that create always passes, so calls and callbacks for that
     * view use this channel.
     */
    private static final String CHANNEL = "plugins.endigo.io/pdfview_7";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private MainActivity activity;
    private DartSide dart;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        dart = new DartSide(activity.getFlutterEngine());
    }

    /** Three letter pages; on the first, the top half links to a URI and the bottom half to the third page. */
    private static byte[] threePages() throws Exception {
        try (PDDocument doc = new PDDocument()) {
            for (int i = 0; i < 3; i++) {
                doc.addPage(new PDPage(PDRectangle.LETTER));
            }
            PDAnnotationLink web = new PDAnnotationLink();
            // PDRectangle takes lower-left x and y, then width and height. PDF y grows upward, so
            // y 396 with height 396 covers 396 to 792 of the 792-point letter page, which is its
            // top half.
            web.setRectangle(new PDRectangle(0, 396, 612, 396));
            PDActionURI uri = new PDActionURI();
            uri.setURI("https://example.org/terms");
            web.setAction(uri);
            PDAnnotationLink third = new PDAnnotationLink();
            third.setRectangle(new PDRectangle(0, 0, 612, 396));
            PDPageFitDestination destination = new PDPageFitDestination();
            // Page indexes are zero-based, so index 2 is the third page.
            destination.setPage(doc.getPage(2));
            third.setDestination(destination);
            doc.getPage(0).setAnnotations(Arrays.asList(web, third));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            doc.save(out);
            return out.toByteArray();
        }
    }

    private PDFView create(Map<String, Object> params) {
        // Writes into the caller's map, so every view made here has autoSpacing off.
        params.put("autoSpacing", false);
        // The params travel as the raw bytes of a standard-codec message inside the create
        // arguments, copied out of the encoded buffer from its position to its limit.
        ByteBuffer encoded = StandardMessageCodec.INSTANCE.encodeMessage(params);
        byte[] bytes = new byte[encoded.remaining()];
        encoded.get(bytes);
        Map<String, Object> args = new HashMap<>();
        args.put("id", 7);
        args.put("viewType", "plugins.endigo.io/pdfview");
        args.put("params", bytes);
        // The create call answers the view id, and the view itself is then looked up by that id in
        // the engine's platform views controller.
        assertEquals(7, dart.call("flutter/platform_views", "create", args));
        return (PDFView) activity.getFlutterEngine().getPlatformViewsController().getPlatformViewById(7).getView();
    }

    /** Runs the main looper until Java has sent the method to Dart; drops it and what came before, returns its arguments. */
    private Object heard(String method) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            for (int i = 0; i < dart.sent.size(); i++) {
                DartSide.Sent sent = dart.sent.get(i);
                if (sent.channel.equals(CHANNEL) && sent.call.method.equals(method)) {
                    // Clearing up to and including the match means a second wait for the same
                    // method needs a newer message. Earlier messages on other channels are dropped
                    // too.
                    dart.sent.subList(0, i + 1).clear();
                    return sent.call.arguments;
                }
            }
            Thread.sleep(5);
        }
        throw new AssertionError(method + " not heard; heard " + dart.sent);
    }

    private static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // A down and an up 50 ms apart at the same point form a tap. Idling a simulated second
        // afterwards lets delayed work from the gesture run before the test checks.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void rendersAFileAndAnswersPageCountAndPageChanges() throws Exception {
        File file = folder.newFile("three.pdf");
        java.nio.file.Files.write(file.toPath(), threePages());
        Map<String, Object> params = new HashMap<>();
        params.put("filePath", file.getPath());
        create(params);

        assertEquals(Map.of("pages", 3), heard("onRender"));
        assertEquals(3, dart.call(CHANNEL, "pageCount", null));
        // Pages are zero-based: the view starts on 0, and setPage with 1 moves to the second page,
        // which onPageChanged reports with the total of 3.
        assertEquals(0, dart.call(CHANNEL, "currentPage", null));
        assertEquals(true, dart.call(CHANNEL, "setPage", Map.of("page", 1)));
        assertEquals(1, dart.call(CHANNEL, "currentPage", null));
        assertEquals(Map.of("page", 1, "total", 3), heard("onPageChanged"));
    }

    @Test
    public void linkTapsReachDartOrJumpToTheirPage() throws Exception {
        Map<String, Object> params = new HashMap<>();
        params.put("pdfData", threePages());
        PDFView view = create(params);
        heard("onRender");
        float width = view.getPageSize(0).getWidth();
        float height = view.getPageSize(0).getHeight();

        // View y grows downward, so a quarter of the page height falls in the first page's top
        // half, the URI link. Three quarters falls in the bottom half, the link to the third page.
        tap(view, width / 2, height / 4);
        assertEquals("https://example.org/terms", heard("onLinkHandler"));
        // The URI goes to Dart as onLinkHandler, and the view stays on the first page.
        assertEquals(0, view.getCurrentPage());

        tap(view, width / 2, height * 3 / 4);
        assertEquals(Map.of("page", 2, "total", 3), heard("onPageChanged"));
        assertEquals(2, dart.call(CHANNEL, "currentPage", null));
    }

    @Test
    public void aMissingFileReachesDartAsAnError() throws Exception {
        Map<String, Object> params = new HashMap<>();
        params.put("filePath", new File(folder.getRoot(), "missing.pdf").getPath());
        create(params);

        // onError carries a map whose error text must name the missing file.
        Object error = ((Map<?, ?>) heard("onError")).get("error");
        assertTrue(String.valueOf(error), String.valueOf(error).contains("missing.pdf"));
    }
}
