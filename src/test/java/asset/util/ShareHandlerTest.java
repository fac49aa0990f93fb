/*
 * Drives the plugin's share methods over its method channel from a running MainActivity, using
 * DartSide to call into the Flutter engine. registerApp runs first. Then the SDK API object in
 * AssetCallHandler.DefaultImpls.wxApi is wrapped in a Proxy that records each sendReq argument and
 * forwards every call to the original. share expects a false answer and returns the newest
 * recorded request, so each test can inspect the message built from a packaged asset, a file, raw
 * bytes, text or an HTTP download. Error cases go through invoke to read the reply kind, and the
 * last test checks that destroying the engine cancels the handler's scope.
 */
package asset.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;
import com.symetia.ceram.DartSide;
import com.symetia.ceram.MainActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXFileObject;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.File;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The share calls on the fluwx channel, from the start; the WeChat app is absent, so the SDK answers false. */
@RunWith(RobolectricTestRunner.class)
public class ShareHandlerTest {
    private static final String CHANNEL = "com.jarvanmo/fluwx";
    /**
     * Filled by the proxy in call order; JUnit makes a new instance per test, so it starts empty
     * each time.
     */
    private final List<BaseReq> requests = new ArrayList<>();
    private MainActivity activity;
    private DartSide dart;

    @Before
    public void registerApp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        dart = new DartSide(activity.getFlutterEngine());
        assertEquals(false, dart.call(CHANNEL, "registerApp", Map.of("appId", "wx0123456789abcdef")));
        // Records each request on its way into the SDK's own API object.
        IWXAPI api = AssetCallHandler.DefaultImpls.wxApi;
        // Wrapping after registerApp keeps whatever API object registration left there.
        AssetCallHandler.DefaultImpls.wxApi = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(),
                new Class<?>[] {IWXAPI.class}, (proxy, method, args) -> {
                    if (method.getName().equals("sendReq")) {
                        requests.add((BaseReq) args[0]);
                    }
                    // Forwarding keeps the SDK's own answers, so the share calls still report
                    // false.
                    return method.invoke(api, args);
                });
    }

    private SendMessageToWX.Req share(String method, Map<String, Object> arguments) {
        assertEquals(false, dart.call(CHANNEL, method, arguments));
        // Only the newest request is read; a call that sent none would throw here on an empty list
        // or return an older request.
        return (SendMessageToWX.Req) requests.get(requests.size() - 1);
    }

    @Test
    public void sharesAPackagedAssetOpenedWithAndWithoutPackage() throws Exception {
        byte[] png = Files.readAllBytes(Paths.get("src/main/assets/flutter_assets/packages/ceram/images/share.png"));
        // The same packaged asset is named two ways, with a packages/ prefix and with a package
        // query parameter; both must give the bytes of the file under flutter_assets.
        for (String url : new String[] {"packages/ceram/images/share.png", "images/share.png?package=ceram"}) {
            WXMediaMessage message = share("shareImage", Map.of("source", Map.of("schema", 1, "source", url))).message;
            // The URL is the failure message, so a failure names the spelling that broke.
            assertArrayEquals(url, png, ((WXImageObject) message.mediaObject).imageData);
        }
    }

    @Test
    public void sharesAFileAndAnswersAnErrorForAMissingOne() throws Exception {
        File file = new File(activity.getCacheDir(), "report.pdf");
        Files.write(file.toPath(), new byte[] {'%', 'P', 'D', 'F'});
        WXMediaMessage message = share("shareFile", Map.of("title", "report",
                "source", Map.of("schema", 2, "source", file.getPath(), "suffix", ".pdf"))).message;
        assertArrayEquals(new byte[] {'%', 'P', 'D', 'F'}, ((WXFileObject) message.mediaObject).fileData);
        assertEquals("report", message.title);

        // invoke is used instead of share, since the error reply must be read and no request is
        // recorded for it.
        DartSide.Reply missing = dart.invoke(CHANNEL, "shareFile",
                Map.of("source", Map.of("schema", 2, "source", new File(file.getParent(), "none.pdf").getPath())));
        assertEquals("error", missing.kind);
        // Still one request, the first share's: the missing file fails before anything reaches
        // sendReq.
        assertEquals(1, requests.size());
    }

    @Test
    public void sharesAWebPageWithBytesAsItsThumbnailToTheChosenScene() {
        byte[] thumbnail = {1, 2, 3};
        SendMessageToWX.Req request = share("shareWebPage", Map.of("webPage", "https://example.com/a", "scene", 1,
                "thumbnail", Map.of("schema", 3, "source", thumbnail)));
        assertEquals("https://example.com/a", ((WXWebpageObject) request.message.mediaObject).webpageUrl);
        assertArrayEquals(thumbnail, request.message.thumbData);
        // Scene 1 in the arguments must come out as WXSceneTimeline.
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, request.scene);
    }

    @Test
    public void sharesText() {
        WXMediaMessage message = share("shareText", Map.of("source", "hello")).message;
        assertEquals("hello", ((WXTextObject) message.mediaObject).text);
    }

    @Test
    public void sharesAnImageDownloadedFromItsUrlAndAnswersAnErrorForAnErrorStatus() throws Exception {
        byte[] image = {9, 8, 7};
        // Port 0 lets the system choose a free port, which is read back through getAddress.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            boolean found = exchange.getRequestURI().getPath().equals("/a.jpeg");
            // A length of -1 means no body, so the 404 reply is headers only.
            exchange.sendResponseHeaders(found ? 200 : 404, found ? image.length : -1);
            if (found) {
                exchange.getResponseBody().write(image);
            }
            exchange.close();
        });
        server.start();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            WXMediaMessage message = share("shareImage", Map.of("source", Map.of("schema", 0, "source", base + "/a.jpeg"))).message;
            assertArrayEquals(image, ((WXImageObject) message.mediaObject).imageData);
            // The 404 must become an error reply, not an empty image.
            assertEquals("error", dart.invoke(CHANNEL, "shareImage",
                    Map.of("source", Map.of("schema", 0, "source", base + "/b.jpeg"))).kind);
        } finally {
            // Stopping in finally frees the port even when an assertion fails.
            server.stop(0);
        }
    }

    @Test
    public void detachingTheEngineCancelsTheHandlersWork() {
        // The plugin is taken before destroy, so the instance is still reachable once the engine
        // is gone.
        FluwxPlugin plugin = (FluwxPlugin) activity.getFlutterEngine().getPlugins().get(FluwxPlugin.class);
        activity.getFlutterEngine().destroy();
        assertTrue(plugin.handler.getScope().isCancelled());
    }
}
