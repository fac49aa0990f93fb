package asset.util;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import o00oOOo0.oo0o0O0_2;

import o00oOOoO.xa;
import o00oOOoO.ya;

import o00oOo.o0ooOOo_2;

import o00oOoo0.o0O000O;

import o00oOooo.we;
import o00oOooo.ze;

public final class FlutterAssetPlugin implements AssetCallHandler {
    public final FlutterPlugin.FlutterAssets flutterAssets;
    public final Context context;
    public final oo0o0O0_2 assetOpener;
    public final we scope;

    public FlutterAssetPlugin(FlutterPlugin.FlutterAssets flutterAssets, Context context) {
        xa.OooO0o0(flutterAssets, "flutterAssets");
        xa.OooO0o0(context, "context");
        this.flutterAssets = flutterAssets;
        this.context = context;

        // Opens an asset URI, scoped by its optional "package" query parameter.
        final class AssetOpener extends ya implements oo0o0O0_2 {
            AssetOpener() {
                super(1);
            }

            public final AssetFileDescriptor openAsset(String url) {
                try {
                    String subPath;
                    xa.OooO0o0(url, "it");
                    Uri uri = Uri.parse(url);
                    String packageRef = uri.getQueryParameter("package");
                    // A non-null package value for which o0O000O.OoooO0 is false selects the
                    // package lookup. Otherwise the path is resolved without a package.
                    if (packageRef != null && !o0O000O.OoooO0(packageRef)) {
                        FlutterPlugin.FlutterAssets flutterAssets = flutterAssetsOf(FlutterAssetPlugin.this);
                        String path = uri.getPath();
                        // A URI with no path is looked up as the empty string rather than passing
                        // null.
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

                    // openFd failures, such as an IOException for a missing asset, reach the
                    // caller unchanged through sneakyThrow, because openAsset declares no checked
                    // exceptions.
                    AssetFileDescriptor openFd = getContext().getAssets().openFd(subPath);
                    xa.OooO0Oo(openFd, "context.assets.openFd(subPath)");
                    return openFd;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            // Rethrows checked exceptions without declaring them.
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }

            @Override
            public Object OooO00o(Object object) {
                // A non-String argument fails here with ClassCastException, before any asset is
                // opened.
                return openAsset((String) object);
            }
        }
        assetOpener = new AssetOpener();

        // Created once per plugin and returned by getScope for its whole lifetime.
        scope = ze.OooO0O0(null, 1, null);
    }

    /**
     * Static accessor through which the local AssetOpener class reads the owner's flutterAssets.
     */
    public static final FlutterPlugin.FlutterAssets flutterAssetsOf(FlutterAssetPlugin owner) {
        return owner.flutterAssets;
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public we getScope() {
        return scope;
    }

    @Override
    public void onMethodCall(MethodCall methodCall, MethodChannel.Result result) {
        AssetCallHandler.DefaultImpls.onMethodCall(this, methodCall, result);
    }

    @Override
    public oo0o0O0_2 getAssetOpener() {
        return assetOpener;
    }

    @Override
    public void onDestroy() {
        AssetCallHandler.DefaultImpls.onDestroy(this);
    }

    @Override
    public o0ooOOo_2 OooOO0o() {
        return AssetCallHandler.DefaultImpls.getScopeContext(this);
    }
}
