/*
 * Builds one PDF view per platform view id. The constructor opens a channel named CHANNEL plus the
 * id, picks a file path or in-memory bytes as the document, applies the options from the creation
 * params and starts loading. The library's callbacks go out to Dart through send on that same
 * channel. onMethodCall answers Dart's queries from the live PDFView, and dispose detaches the
 * handler before recycling the view.
 */
package app.plugin2;

import android.content.Context;
import android.view.View;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.util.FitPolicy;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.platform.PlatformView;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * The PDF platform view: a PDFView that shows the document named by the creation params, with a method
 * channel of its own ({@link #CHANNEL} + view id) that answers pageCount, currentPage and setPage, and tells
 * Dart of onRender, onPageChanged, onError, onPageError and (through {@link LinkHandler}) onLinkHandler.
 */
public class MapPlatformView implements PlatformView, MethodChannel.MethodCallHandler {
    public static final String VIEW_TYPE = "plugins.endigo.io/pdfview";
    /**
     * The view id is appended to this prefix, so view 3 listens on the prefix followed by 3 and
     * views never receive each other's calls.
     */
    public static final String CHANNEL = "plugins.endigo.io/pdfview_";

    private final PDFView pdfView;
    private final MethodChannel methodChannel;

    public MapPlatformView(Context context, BinaryMessenger messenger, int id, Map<String, Object> params) {
        pdfView = new PDFView(context, null);
        methodChannel = new MethodChannel(messenger, CHANNEL + id);
        methodChannel.setMethodCallHandler(this);

        PDFView.Configurator config;
        // filePath wins over pdfData when both are given. If neither is present, the constructor
        // returns before any loading, so the view stays blank and no callbacks are ever sent,
        // though the channel handler is already set.
        if (params.get("filePath") != null) {
            config = pdfView.fromFile(new File((String) params.get("filePath")));
        } else if (params.get("pdfData") != null) {
            config = pdfView.fromBytes((byte[]) params.get("pdfData"));
        } else {
            return;
        }
        // The text after the last dot goes to FitPolicy.valueOf, so a name the enum lacks throws
        // IllegalArgumentException out of the constructor.
        Object fitPolicy = params.get("fitPolicy");
        // Absent keys take the inline defaults: page 0, width fit, swipe, auto spacing, fling and
        // snap on, and horizontal swipe and night mode off.
        config.password((String) params.get("password"))
                .defaultPage(params.get("defaultPage") == null ? 0 : (Integer) params.get("defaultPage"))
                // A Dart enum's name, with or without its type ("FitPolicy.WIDTH").
                .pageFitPolicy(fitPolicy == null ? FitPolicy.WIDTH
                        : FitPolicy.valueOf(fitPolicy.toString().substring(fitPolicy.toString().lastIndexOf('.') + 1)))
                .enableSwipe(flag(params, "enableSwipe", true))
                .swipeHorizontal(flag(params, "swipeHorizontal", false))
                .nightMode(flag(params, "nightMode", false))
                .autoSpacing(flag(params, "autoSpacing", true))
                .pageFling(flag(params, "pageFling", true))
                .pageSnap(flag(params, "pageSnap", true))
                .enableAnnotationRendering(true)
                .linkHandler(new LinkHandler(context, pdfView, methodChannel,
                        flag(params, "preventLinkNavigation", false)))
                .onRender(pages -> send("onRender", "pages", pages, null, null))
                .onPageChange((page, total) -> send("onPageChanged", "page", page, "total", total))
                .onError(t -> send("onError", "error", t.toString(), null, null))
                .onPageError((page, t) -> send("onPageError", "page", page, "error", t.toString()))
                .load();
    }

    /**
     * A missing or null key gives otherwise. A value that is not a Boolean fails the cast with
     * ClassCastException.
     */
    private static boolean flag(Map<String, Object> params, String key, boolean otherwise) {
        Object value = params.get(key);
        return value == null ? otherwise : (Boolean) value;
    }

    /**
     * A null key2 means a single-entry map. For example, send("onRender", "pages", 5, null, null)
     * invokes onRender with {pages: 5}.
     */
    private void send(String method, String key, Object value, String key2, Object value2) {
        Map<String, Object> args = new HashMap<>();
        args.put(key, value);
        if (key2 != null) {
            args.put(key2, value2);
        }
        methodChannel.invokeMethod(method, args);
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        switch (call.method) {
            case "pageCount":
                result.success(pdfView.getPageCount());
                break;
            case "currentPage":
                result.success(pdfView.getCurrentPage());
                break;
            case "setPage":
                // The page argument must be present, because unboxing a missing one throws before
                // success is sent.
                pdfView.jumpTo((Integer) call.argument("page"));
                result.success(true);
                break;
            default:
                result.notImplemented();
        }
    }

    @Override
    public View getView() {
        return pdfView;
    }

    @Override
    public void dispose() {
        // Detaching first keeps Dart calls from reaching a recycled view.
        methodChannel.setMethodCallHandler(null);
        pdfView.recycle();
    }
}
