/*
 * Share-channel handling lives in static helpers that the implementing plugin calls with itself.
 * registerApp creates and stores one API object, and the four share methods are refused until it
 * exists. A share is launched on the IO dispatcher in the handler's scope; it builds the media
 * object and optional thumbnail with blocking reads, then returns through onMain to reply.
 * onDestroy cancels the handler's Job.
 */
package asset.util;

import android.content.Context;
import android.content.res.AssetFileDescriptor;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXFileObject;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;
import java.util.concurrent.CancellationException;

import app.source.Source;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

/**
 * Handles the share calls: reads each call's sources off the main thread, builds the OpenSDK message and sends it
 * through the SDK's API object, answering with the SDK's answer on the main thread.
 */
public interface AssetCallHandler extends MethodChannel.MethodCallHandler, CoroutineScope {

    Context getContext();

    Job getScope();

    /**
     * Maps an asset name to its descriptor. read passes it to Source.FACTORY so that asset-backed
     * sources can be opened.
     */
    Function1<String, AssetFileDescriptor> getAssetOpener();

    void onDestroy();

    /**
     * Holds the bodies of the interface's methods as statics that take the handler first;
     * implementors forward to them.
     */
    final class DefaultImpls {

        /** The SDK's API object, created by registerApp. */
        public static IWXAPI wxApi;

        private DefaultImpls() {
        }

        public static void onMethodCall(AssetCallHandler handler, MethodCall call, MethodChannel.Result result) {
            switch (call.method) {
                case "registerApp":
                    String appId = call.argument("appId");
                    // wxApi is static, so each registerApp replaces the API object used by every
                    // handler. The reply is registerApp's own boolean.
                    wxApi = WXAPIFactory.createWXAPI(handler.getContext(), appId, true);
                    result.success(wxApi.registerApp(appId));
                    break;
                case "shareText":
                case "shareImage":
                case "shareWebPage":
                case "shareFile":
                    // A null wxApi means registerApp has not run yet. The error reply is sent at
                    // once and no work is launched.
                    if (wxApi == null) {
                        result.error("Unassigned WxApi", "call registerApp first", null);
                    } else {
                        share(handler, wxApi, call, result);
                    }
                    break;
                default:
                    result.notImplemented();
            }
        }

        public static void onDestroy(AssetCallHandler handler) {
            handler.getScope().cancel((CancellationException) null);
        }

        /** Replies and SDK calls run on the main thread, in the handler's Job. */
        public static CoroutineContext getScopeContext(AssetCallHandler handler) {
            return Dispatchers.getMain().plus(handler.getScope());
        }

        private static void share(AssetCallHandler handler, IWXAPI api, MethodCall call, MethodChannel.Result result) {
            // Runs on the IO dispatcher because read blocks on the source. Any exception inside
            // becomes a single error reply whose code is the method name and whose message is the
            // exception's message, or "null" when it has none.
            BuildersKt.launch(handler, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> {
                try {
                    WXMediaMessage message = new WXMediaMessage(mediaObject(handler, call));
                    message.title = call.argument("title");
                    message.description = call.argument("description");
                    // The optional thumbnail is a source map read the same way as an image or
                    // file, and its bytes go into thumbData.
                    Map<String, ?> thumbnail = call.argument("thumbnail");
                    if (thumbnail != null) {
                        message.thumbData = read(handler, thumbnail);
                    }
                    SendMessageToWX.Req request = new SendMessageToWX.Req();
                    request.message = message;
                    Integer scene = call.argument("scene");
                    // Without a scene argument the message goes to WXSceneSession.
                    request.scene = scene == null ? SendMessageToWX.Req.WXSceneSession : scene;
                    // sendReq runs inside the onMain block rather than on the IO thread, and its
                    // boolean becomes the reply.
                    onMain(handler, () -> result.success(api.sendReq(request)));
                } catch (Exception e) {
                    onMain(handler, () -> result.error(call.method, String.valueOf(e.getMessage()), null));
                }
                return Unit.INSTANCE;
            });
        }

        private static WXMediaMessage.IMediaObject mediaObject(AssetCallHandler handler, MethodCall call)
                throws InterruptedException {
            // After the check in onMethodCall, the default case can only be shareFile. Text and
            // web page take plain string arguments, while image and file take source maps that are
            // read into bytes.
            switch (call.method) {
                case "shareText":
                    return new WXTextObject(call.argument("source"));
                case "shareImage":
                    return new WXImageObject(read(handler, call.argument("source")));
                case "shareWebPage":
                    return new WXWebpageObject(call.argument("webPage"));
                default:
                    return new WXFileObject(read(handler, call.argument("source")));
            }
        }

        /** Builds a source from its map and waits for its bytes. */
        private static byte[] read(AssetCallHandler handler, Map<String, ?> params) throws InterruptedException {
            // runBlocking holds the current IO thread until fetch returns. The result is cast to
            // byte[], which is what the shown sources return.
            Source source = Source.FACTORY.create(params, handler.getAssetOpener());
            return (byte[]) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> source.fetch(continuation));
        }

        /**
         * The reply runs in the handler's own scope context, since EmptyCoroutineContext adds
         * nothing. If the scope is already cancelled, the block never starts and no reply is sent.
         */
        private static void onMain(AssetCallHandler handler, Runnable reply) {
            BuildersKt.launch(handler, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> {
                reply.run();
                return Unit.INSTANCE;
            });
        }
    }
}
