/*
 * Implements AssetCallHandler for a Flutter plugin by supplying a context, a Job and a function
 * that opens asset files. Method calls, destruction and the coroutine context are all delegated to
 * AssetCallHandler.DefaultImpls with this object. The opener parses a URI string and maps its path
 * to a Flutter asset path, scoped to the package named in its query when one is given. It then
 * opens that path through the context's AssetManager.
 */
package asset.util;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class FlutterAssetPlugin implements AssetCallHandler {
    public final FlutterPlugin.FlutterAssets flutterAssets;
    public final Context context;
    public final Function1<String, AssetFileDescriptor> assetOpener;
    public final Job scope;

    /**
     * Both arguments are checked non-null before assignment; the opener and the Job are created
     * once here and reused for every call.
     */
    public FlutterAssetPlugin(FlutterPlugin.FlutterAssets flutterAssets, Context context) {
        Intrinsics.checkNotNullParameter(flutterAssets, "flutterAssets");
        Intrinsics.checkNotNullParameter(context, "context");
        this.flutterAssets = flutterAssets;
        this.context = context;

        // Opens an asset URI, scoped by its optional "package" query parameter.
        final class AssetOpener extends Lambda implements Function1 {
            AssetOpener() {
                // The arity 1 passed to Lambda matches the single String argument.
                super(1);
            }

            /**
             * For example "assets/a.png?package=foo" resolves "assets/a.png" within package foo,
             * while "assets/a.png" alone, or with a blank package value, resolves it without a
             * package.
             */
            public final AssetFileDescriptor openAsset(String url) {
                try {
                    String subPath;
                    Intrinsics.checkNotNullParameter(url, "it");
                    Uri uri = Uri.parse(url);
                    String packageRef = uri.getQueryParameter("package");
                    // A non-null package value for which StringsKt.isBlank is false selects the
                    // package lookup. Otherwise the path is resolved without a package.
                    if (packageRef != null && !StringsKt.isBlank(packageRef)) {
                        FlutterPlugin.FlutterAssets flutterAssets = flutterAssetsOf(FlutterAssetPlugin.this);
                        String path = uri.getPath();
                        // A URI with no path falls back to the empty string, so the lookup always
                        // receives a non-null path.
                        if (path == null) {
                            path = "";
                        }
                        subPath = flutterAssets.getAssetFilePathBySubpath(path, packageRef);
                    } else {
                        FlutterPlugin.FlutterAssets flutterAssets = flutterAssetsOf(FlutterAssetPlugin.this);
                        String path = uri.getPath();
                        if (path == null) {
                            path = "";
                        }
                        subPath = flutterAssets.getAssetFilePathBySubpath(path);
                    }

                    // A missing asset makes openFd throw an IOException, which the catch below
                    // rethrows unchanged.
                    AssetFileDescriptor openFd = getContext().getAssets().openFd(subPath);
                    Intrinsics.checkNotNullExpressionValue(openFd, "context.assets.openFd(subPath)");
                    return openFd;
                } catch (Throwable thrown) {
                    // sneakyThrow never returns, so the throw keyword only ends the method; the
                    // caller of invoke receives the original exception, checked or not, without
                    // wrapping.
                    throw sneakyThrow(thrown);
                }
            }

            // Rethrows checked exceptions without declaring them.
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                // The cast to T is unchecked, so the original Throwable is thrown as it is.
                throw (T) thrown;
            }

            @Override
            public Object invoke(Object object) {
                // The entry point for Function1 callers; an argument that is not a String makes
                // the cast fail.
                return openAsset((String) object);
            }
        }
        assetOpener = new AssetOpener();

        // Job(null) creates a root job with no parent.
        scope = JobKt.Job((Job) null);
    }

    /**
     * Static accessor that the inner opener uses to reach the outer assets object.
     */
    public static final FlutterPlugin.FlutterAssets flutterAssetsOf(FlutterAssetPlugin owner) {
        return owner.flutterAssets;
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public Job getScope() {
        return scope;
    }

    @Override
    public void onMethodCall(MethodCall methodCall, MethodChannel.Result result) {
        AssetCallHandler.DefaultImpls.onMethodCall(this, methodCall, result);
    }

    @Override
    public Function1<String, AssetFileDescriptor> getAssetOpener() {
        return assetOpener;
    }

    @Override
    public void onDestroy() {
        AssetCallHandler.DefaultImpls.onDestroy(this);
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        // DefaultImpls derives the coroutine context from this handler; it is not stored here.
        return AssetCallHandler.DefaultImpls.getScopeContext(this);
    }
}
