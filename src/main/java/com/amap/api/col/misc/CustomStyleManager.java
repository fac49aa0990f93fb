/*
 * Keeps the map engine's custom style in step with a CustomMapStyleOptions object by way of dirty
 * flags. applyOptions copies changed fields into the held options and raises flags such as
 * modeDirty or styleDataDirty. The AssetLoader callbacks store downloaded bytes in the pending
 * fields and raise the same flags. updateStyle later works through the flags in a fixed order
 * (mode, texture, style data, extras, resources), pushes bytes to the GL engine and clears each
 * flag it handled. ensureStyleOptions must run first, because applyOptions, applyLoadedData,
 * updateStyle and resetStyle all return early while styleOptions is null.
 */
package com.amap.api.col.misc;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.MyTrafficStyle;
import com.amap.api.maps.model.amap3dmodeltile.AMap3DModelTileOverlay;
import com.amap.api.maps.model.amap3dmodeltile.AMap3DModelTileOverlayOptions;
import com.amap.api.maps.model.amap3dmodeltile.AMap3DModelTileProvider;
import com.autonavi.base.amap.api.mapcore.IAMapDelegate;
import com.autonavi.base.amap.mapcore.FileUtil;
import com.autonavi.base.amap.mapcore.MapConfig;
import com.autonavi.base.amap.mapcore.tools.GLFileUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.zip.GZIPInputStream;

import org.json.JSONObject;

/**
 * Acts as the callback for its own AssetLoaders; the object's monitor guards the flag and
 * pending-data fields shared between loader callbacks and updateStyle.
 */
public final class CustomStyleManager implements AssetLoader.Callback {
    /**
     * The manager's own copy of the options; applyOptions diffs incoming options against it field
     * by field instead of replacing it.
     */
    public CustomMapStyleOptions styleOptions;
    public AssetLoader dataLoader;
    public AssetLoader sdkLoader;
    /**
     * Entry name from the resource zip mapped to gzip-compressed bytes; loadResources fills it,
     * applyDefaultStyle empties it, and getResource looks names up in it by substring.
     */
    public HashMap resources;
    public final String macosxDir;
    public Context context;
    public boolean initialized;
    public MyTrafficStyle trafficStyle;
    public IAMapDelegate mapDelegate;
    public boolean disabled;
    public boolean abroad;
    /**
     * Set when the enable state must be pushed to the engine; updateStyle handles it before any
     * other flag.
     */
    public boolean modeDirty = false;
    public boolean customStyleApplied;
    public boolean extraApplied;
    /**
     * Set once a user texture has replaced the built-in icons; loadIconTexture restores the
     * built-in icons only while this is set.
     */
    public boolean iconTextureDirty;
    public AMap3DModelTileOverlay modelTileOverlay;
    public boolean textureDirty = false;
    public boolean resDirty = false;
    public boolean extraDirty = false;
    /**
     * Pending buffers hold bytes from loader callbacks and take precedence over the matching data
     * in styleOptions when applied.
     */
    public byte[] pendingResData;
    public byte[] pendingExtraData;
    public byte[] pendingStyleData;
    public boolean styleDataDirty = false;
    /**
     * Engine ID of type 1, read once in the constructor and passed to every engine call below.
     */
    public int engineId = -1;
    public byte[] defaultStyleData;
    public byte[] iconTexture;
    public byte[] customStyleData;
    public byte[] trafficTexture;
    public byte[] bgTexture;
    /**
     * Passed as the second buffer to setCustomStyleData when the default style is restored.
     */
    public byte[] styleParams;
    public StyleListener listener;
    public boolean textureEnabled;

    /**
     * Reads the engine ID here, so the delegate's GL engine must already exist when the manager is
     * built.
     */
    public CustomStyleManager(IAMapDelegate iAMapDelegate, Context context, boolean abroad) {
        this.macosxDir = "__MACOSX";
        this.textureEnabled = false;
        this.disabled = false;
        this.initialized = false;
        this.customStyleApplied = false;
        this.extraApplied = false;
        this.abroad = false;
        this.resources = new HashMap();
        this.trafficStyle = new MyTrafficStyle();
        this.trafficTexture = null;
        this.pendingStyleData = null;
        this.pendingResData = null;
        this.pendingExtraData = null;
        this.extraApplied = false;
        this.mapDelegate = iAMapDelegate;
        this.context = context;
        this.initialized = false;
        this.disabled = false;
        this.abroad = abroad;
        this.engineId = iAMapDelegate.getGLMapEngine().getEngineIDWithType(1);
    }

    /** Cuts the name at the "99999_" marker. */
    public static String stripSuffix(String str) {
        if (str == null) {
            return str;
        }
        // Example: "road99999_x" gives "road"; a name without the marker comes back unchanged.
        int indexOf = str.indexOf("99999_");
        return indexOf == -1 ? str : str.substring(0, indexOf).replace("99999_", "");
    }

    /**
     * Turns extra-style bytes into JSON through StyleParser and applies the sections
     * "mapStyle.bg", "layer.traffic", "third_layer" and "model_layer" one after another; a missing
     * section is skipped.
     */
    public final void parseExtraStyle(byte[] bArr) {
        if (bArr == null) {
            return;
        }
        TileParseData tileParseData = StyleParser.parse(bArr);
        if (tileParseData == null || tileParseData.getJson() == null) {
            return;
        }
        try {
            JSONObject jSONObject = new JSONObject(tileParseData.getJson());
            JSONObject optJSONObject = jSONObject.optJSONObject("mapStyle");
            String str = null;
            // With no "bg" section, visible stays true and the color stays null, so
            // applyBackground still runs and puts back the uncolored background tile.
            boolean z = true;
            if (optJSONObject != null) {
                JSONObject optJSONObject2 = optJSONObject.optJSONObject("bg");
                if (optJSONObject2 != null) {
                    z = optJSONObject2.optBoolean("visible", true);
                    str = optJSONObject2.optString("lineColor", null);
                }
            }
            applyBackground(str, z);
            JSONObject optJSONObject3 = jSONObject.optJSONObject("layer");
            if (optJSONObject3 != null) {
                JSONObject optJSONObject4 = optJSONObject3.optJSONObject("traffic");
                if (optJSONObject4 != null) {
                    JSONObject optJSONObject5 = optJSONObject4.optJSONObject("multiFillColors");
                    // Traffic colors are set only when the layer is explicitly visible and has a
                    // multiFillColors object; otherwise the engine's current traffic style is left
                    // as it is.
                    if (optJSONObject4.optBoolean("visible") && optJSONObject5 != null) {
                        int smoothColor = StyleParser.parseColor(optJSONObject5.optString("smooth"));
                        int slowColor = StyleParser.parseColor(optJSONObject5.optString("slow"));
                        int congestedColor = StyleParser.parseColor(optJSONObject5.optString("congested"));
                        int seriousCongestedColor = StyleParser.parseColor(optJSONObject5.optString("seriousCongested"));
                        this.trafficStyle.setSmoothColor(smoothColor);
                        this.trafficStyle.setSlowColor(slowColor);
                        this.trafficStyle.setCongestedColor(congestedColor);
                        this.trafficStyle.setSeriousCongestedColor(seriousCongestedColor);
                        // The traffic texture is read from assets once and cached; removeExtras
                        // reuses it to put back default traffic colors.
                        if (this.trafficTexture == null) {
                            this.trafficTexture = FileUtil.readFileContentsFromAssets(this.context, "map_assets" + File.separator + "tmc_allinone.data");
                        }
                        ((CustomStyleEngine) this.mapDelegate.getGLMapEngine()).setTrafficStyleWithTexture(this.engineId, this.trafficTexture, this.trafficStyle);
                    }
                }
            }
            JSONObject optJSONObject6 = jSONObject.optJSONObject("third_layer");
            if (optJSONObject6 != null) {
                applyThirdLayer(optJSONObject6);
            }
            JSONObject optJSONObject7 = jSONObject.optJSONObject("model_layer");
            if (optJSONObject7 != null) {
                addModelLayer(optJSONObject7.optString("id"));
            }
        } catch (Throwable th) {
            ErrorLogger.report(th, "AMapCustomStyleManager", "setExtraStyle");
            BitmapUtils.logError(th);
        }
    }

    @Override
    public final void onLoaded(byte[] bArr, int i) {
        applyLoadedData(bArr, i);
    }

    @Override
    public final void applyLoadedData(byte[] bArr, int i) {
        MapConfig mapConfig;
        StyleListener styleListener;
        if (this.styleOptions == null) {
            return;
        }
        synchronized (this) {
            IAMapDelegate iAMapDelegate = this.mapDelegate;
            if (iAMapDelegate == null || (mapConfig = iAMapDelegate.getMapConfig()) == null || !mapConfig.isProFunctionAuthEnable()) {
                return;
            }
            mapConfig.setUseProFunction(true);
            if (i == 1) {
                this.pendingStyleData = bArr;
                this.styleDataDirty = true;
            } else if (i == 0) {
                this.pendingExtraData = bArr;
                this.extraDirty = true;
            } else if (i == 2) {
                // For style id "abc" the zip keys are "abc_sdk_1000.data" and
                // "abc_abroad_sdk.json"; only the first becomes style data, while the second only
                // triggers the listener.
                String str = this.styleOptions.getStyleId() + "_sdk_1000.data";
                String str2 = this.styleOptions.getStyleId() + "_abroad_sdk.json";
                Map map = FileUtil.uncompressToByteWithKeys(bArr, new String[]{str, str2});
                if (map != null) {
                    byte[] bArr3 = (byte[]) map.get(str);
                    if (bArr3 != null) {
                        this.pendingStyleData = bArr3;
                        this.styleDataDirty = true;
                    }
                    if (((byte[]) map.get(str2)) != null && (styleListener = this.listener) != null) {
                        // onReady runs while this object's lock is held, so the listener should
                        // not block.
                        styleListener.onReady();
                    }
                }
            }
        }
    }

    /**
     * Each stage clears its own flag, so a stage that throws is logged and the flags of later
     * stages stay set for the next call.
     */
    public final void updateStyle() {
        if (this.styleOptions == null || this.disabled) {
            return;
        }
        try {
            MapConfig mapConfig2 = this.mapDelegate.getMapConfig();
            if (mapConfig2 != null) {
                synchronized (this) {
                    // With logo hiding allowed, the logo is hidden only while options are enabled
                    // and a custom style is applied, and it is shown again once no custom style is
                    // applied.
                    if (mapConfig2.isHideLogoEnable()) {
                        IAMapDelegate iAMapDelegate = this.mapDelegate;
                        if (iAMapDelegate != null && iAMapDelegate.getUiSettings() != null) {
                            if (this.mapDelegate.getUiSettings().isLogoEnable()) {
                                if (this.styleOptions.isEnable()) {
                                    if (this.customStyleApplied) {
                                        this.mapDelegate.getUiSettings().setLogoEnable(false);
                                    }
                                } else {
                                    this.mapDelegate.getUiSettings().setLogoEnable(true);
                                }
                            } else if (!this.customStyleApplied) {
                                this.mapDelegate.getUiSettings().setLogoEnable(true);
                            }
                        }
                    }
                    // Disabling restores the config's own mode and time and then returns at once,
                    // so the other stages wait for a later call.
                    if (this.modeDirty) {
                        if (!this.styleOptions.isEnable()) {
                            this.mapDelegate.getGLMapEngine().setNativeMapModeAndStyle(this.engineId, mapConfig2.getMapStyleMode(), mapConfig2.getMapStyleTime(), 0, true, false, null);
                            this.customStyleApplied = false;
                            if (mapConfig2.isCustomStyleEnable()) {
                                // The default style is restored only for mode 0 and time 0, since
                                // other modes come from setNativeMapModeAndStyle itself.
                                if (mapConfig2.getMapStyleMode() == 0 && mapConfig2.getMapStyleTime() == 0) {
                                    applyDefaultStyle();
                                }
                                loadIconTexture();
                                if (this.extraApplied) {
                                    removeExtras();
                                }
                                mapConfig2.setCustomStyleEnable(false);
                            }
                            this.modeDirty = false;
                            return;
                        }
                        // Enabling forces mode 0 and time 0 so that custom data draws over the
                        // standard base style.
                        this.mapDelegate.getGLMapEngine().setNativeMapModeAndStyle(this.engineId, 0, 0, 0, true, false, null);
                        mapConfig2.setCustomStyleEnable(true);
                        this.modeDirty = false;
                    }
                    if (this.textureDirty) {
                        CustomMapStyleOptions customMapStyleOptions = this.styleOptions;
                        String styleTexturePath = customMapStyleOptions.getStyleTexturePath();
                        // A texture path is read only while no texture bytes are held, and the
                        // bytes are stored back into the options so later passes skip the file
                        // read.
                        if (customMapStyleOptions.getStyleTextureData() == null && !TextUtils.isEmpty(styleTexturePath)) {
                            byte[] bArr = FileUtil.readFileContents(styleTexturePath);
                            customMapStyleOptions.setStyleTextureData(bArr);
                        }
                        if (customMapStyleOptions.getStyleTextureData() == null) {
                            loadIconTexture();
                            this.textureEnabled = false;
                        } else {
                            this.textureEnabled = true;
                            // Without pro-function auth the built-in icons stay in use, even
                            // though textureEnabled is true.
                            if (!mapConfig2.isProFunctionAuthEnable()) {
                                loadIconTexture();
                            } else {
                                this.iconTextureDirty = true;
                                this.mapDelegate.getGLMapEngine().setCustomStyleTexture(this.engineId, customMapStyleOptions.getStyleTextureData());
                                mapConfig2.setUseProFunction(true);
                            }
                        }
                        this.textureDirty = false;
                    }
                    if (this.styleDataDirty) {
                        CustomMapStyleOptions customMapStyleOptions2 = this.styleOptions;
                        String styleDataPath = customMapStyleOptions2.getStyleDataPath();
                        if (customMapStyleOptions2.getStyleData() == null && !TextUtils.isEmpty(styleDataPath)) {
                            byte[] readData = FileUtil.readFileContents(styleDataPath);
                            customMapStyleOptions2.setStyleData(readData);
                        }
                        // With no data from file, options or loader, a style that was applied is
                        // turned off: modeDirty plus setEnable(false) make the next updateStyle
                        // revert to the native style.
                        if (customMapStyleOptions2.getStyleData() == null && this.pendingStyleData == null) {
                            if (this.customStyleApplied) {
                                this.modeDirty = true;
                                customMapStyleOptions2.setEnable(false);
                            }
                        } else {
                            // The base style asset is unzipped once and passed to the engine
                            // alongside every user style.
                            if (this.customStyleData == null) {
                                this.customStyleData = gunzip(FileUtil.readFileContentsFromAssets(this.context, "map_custom" + File.separator + "style-for-custom_0_18_1641525834.data"));
                            }
                            byte[] bArr2 = this.pendingStyleData;
                            if (bArr2 == null) {
                                bArr2 = customMapStyleOptions2.getStyleData();
                            }
                            // Data that fails the engine check is reported and not applied, and
                            // the flag is still cleared, so the same data is not retried until
                            // something changes.
                            if (!checkStyleData(bArr2)) {
                                StyleDataWarning.report();
                            } else {
                                this.mapDelegate.getGLMapEngine().setCustomStyleData(this.engineId, bArr2, this.customStyleData);
                                this.customStyleApplied = true;
                                IAMapDelegate iAMapDelegate2 = this.mapDelegate;
                                if (iAMapDelegate2 != null) {
                                    iAMapDelegate2.resetRenderTime();
                                }
                            }
                        }
                        this.styleDataDirty = false;
                    }
                    if (this.extraDirty) {
                        CustomMapStyleOptions customMapStyleOptions3 = this.styleOptions;
                        String styleExtraPath = customMapStyleOptions3.getStyleExtraPath();
                        if (customMapStyleOptions3.getStyleExtraData() == null && !TextUtils.isEmpty(styleExtraPath)) {
                            byte[] readData = FileUtil.readFileContents(styleExtraPath);
                            customMapStyleOptions3.setStyleExtraData(readData);
                        }
                        // Loader bytes win over option bytes, the same precedence as style data.
                        if (customMapStyleOptions3.getStyleExtraData() != null || this.pendingExtraData != null) {
                            byte[] bArr3 = this.pendingExtraData;
                            if (bArr3 == null) {
                                bArr3 = customMapStyleOptions3.getStyleExtraData();
                            }
                            if (bArr3 != null) {
                                parseExtraStyle(bArr3);
                                this.extraApplied = true;
                            }
                        }
                        this.extraDirty = false;
                    }
                    if (this.resDirty) {
                        loadResources(mapConfig2);
                        this.resDirty = false;
                    }
                }
            }
        } catch (Throwable th) {
            ErrorLogger.report(th, "AMapCustomStyleManager", "updateStyle");
            BitmapUtils.logError(th);
        }
    }

    public final void setListener(StyleListener styleListener) {
        this.listener = styleListener;
    }

    /**
     * Without pro-function auth, clears resources so getResource falls back to bundled assets.
     */
    public final void loadResources(MapConfig mapConfig) {
        if (!mapConfig.isProFunctionAuthEnable()) {
            this.resources.clear();
            return;
        }
        CustomMapStyleOptions customMapStyleOptions = this.styleOptions;
        String styleResDataPath = customMapStyleOptions.getStyleResDataPath();
        if (customMapStyleOptions.getStyleResData() == null && !TextUtils.isEmpty(styleResDataPath)) {
            byte[] readData = FileUtil.readFileContents(styleResDataPath);
            customMapStyleOptions.setStyleResData(readData);
        }
        // With no resource data at all, the resources loaded earlier are kept; they are cleared
        // only once new bytes exist.
        if (customMapStyleOptions.getStyleResData() == null && this.pendingResData == null) {
            return;
        }
        byte[] bArr = this.pendingResData;
        if (bArr == null) {
            bArr = customMapStyleOptions.getStyleResData();
        }
        if (bArr == null) {
            return;
        }
        mapConfig.setUseProFunction(true);
        // Cleared before unzipping, so a zip that fails to open leaves the map empty.
        this.resources.clear();
        Map map = FileUtil.uncompressToByteWithKeys(bArr, null);
        if (map == null) {
            return;
        }
        for (String str : (Set<String>) map.keySet()) {
            // Entries whose path contains "__MACOSX" are dropped, and every kept entry is stored
            // gzip-compressed, so getResource callers always receive gzip bytes.
            if (str != null && !str.contains("__MACOSX")) {
                byte[] bArr2 = (byte[]) map.get(str);
                if (bArr2 != null) {
                    if (FileUtil.isGzip(bArr2)) {
                        this.resources.put(str, bArr2);
                    } else {
                        this.resources.put(str, FileUtil.compress(bArr2));
                    }
                }
            }
        }
    }

    /**
     * Returns null for null or empty input and for any read error; the result is assigned only
     * after the whole stream has been read, so output is never partial.
     */
    public static byte[] gunzip(byte[] bArr) {
        if (bArr == null || bArr.length == 0) {
            return null;
        }
        byte[] result = null;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bArr);
        InputStream gZIPInputStream = null;
        try {
            gZIPInputStream = new GZIPInputStream(byteArrayInputStream);
            byte[] bArr2 = new byte[256];
            while (true) {
                int read = gZIPInputStream.read(bArr2);
                if (read < 0) {
                    break;
                }
                byteArrayOutputStream.write(bArr2, 0, read);
            }
            result = byteArrayOutputStream.toByteArray();
        } catch (Throwable th) {
            BitmapUtils.logError(th);
            th.printStackTrace();
        } finally {
            GLFileUtil.closeQuietly(byteArrayOutputStream);
            GLFileUtil.closeQuietly(byteArrayInputStream);
            GLFileUtil.closeQuietly(gZIPInputStream);
        }
        return result;
    }

    /**
     * Copies only the fields that differ into the held options and marks the matching stage dirty;
     * the engine is not touched until updateStyle runs.
     */
    public final void applyOptions(CustomMapStyleOptions customMapStyleOptions) {
        if (this.styleOptions == null || customMapStyleOptions == null) {
            return;
        }
        synchronized (this) {
            // On the first call, options that are already enabled still mark the mode dirty, so
            // the custom mode is applied once.
            if (!this.initialized) {
                this.initialized = true;
                if (this.styleOptions.isEnable()) {
                    this.modeDirty = true;
                }
            }
            if (this.styleOptions.isEnable() != customMapStyleOptions.isEnable()) {
                this.styleOptions.setEnable(customMapStyleOptions.isEnable());
                this.modeDirty = true;
                CustomStyleStats.recordEnableChange(this.context, customMapStyleOptions.isEnable());
            }
            if (this.styleOptions.isEnable()) {
                // A new style id starts downloads only when the id is non-empty and pro-function
                // auth is on; an id cleared to empty starts nothing.
                if (!TextUtils.equals(this.styleOptions.getStyleId(), customMapStyleOptions.getStyleId())) {
                    this.styleOptions.setStyleId(customMapStyleOptions.getStyleId());
                    String styleId = this.styleOptions.getStyleId();
                    if (!TextUtils.isEmpty(styleId)) {
                        IAMapDelegate iAMapDelegate = this.mapDelegate;
                        if (iAMapDelegate != null && iAMapDelegate.getMapConfig() != null && this.mapDelegate.getMapConfig().isProFunctionAuthEnable()) {
                            // Loaders are created once and reused; the abroad map uses type 2,
                            // whose result applyLoadedData unzips, and the domestic map uses type
                            // 1 for raw style data.
                            if (this.sdkLoader == null) {
                                if (this.abroad) {
                                    this.sdkLoader = new AssetLoader(this.context, this, 2, "abroad_sdk_json_sdk_1000_zip");
                                } else {
                                    this.sdkLoader = new AssetLoader(this.context, this, 1, "sdk_1000");
                                }
                            }
                            this.sdkLoader.setStyleId(styleId);
                            this.sdkLoader.start();
                            if (this.dataLoader == null) {
                                this.dataLoader = new AssetLoader(this.context, this, 0, null);
                            }
                            this.dataLoader.setStyleId(styleId);
                            this.dataLoader.start();
                        }
                    }
                }
                // Paths are compared by value with null-safe TextUtils.equals, but data arrays by
                // reference, so a changed array passed in as the same object raises no flag.
                if (!TextUtils.equals(this.styleOptions.getStyleDataPath(), customMapStyleOptions.getStyleDataPath())) {
                    this.styleOptions.setStyleDataPath(customMapStyleOptions.getStyleDataPath());
                    this.styleDataDirty = true;
                }
                if (this.styleOptions.getStyleData() != customMapStyleOptions.getStyleData()) {
                    this.styleOptions.setStyleData(customMapStyleOptions.getStyleData());
                    this.styleDataDirty = true;
                }
                if (!TextUtils.equals(this.styleOptions.getStyleTexturePath(), customMapStyleOptions.getStyleTexturePath())) {
                    this.styleOptions.setStyleTexturePath(customMapStyleOptions.getStyleTexturePath());
                    this.textureDirty = true;
                }
                if (this.styleOptions.getStyleTextureData() != customMapStyleOptions.getStyleTextureData()) {
                    this.styleOptions.setStyleTextureData(customMapStyleOptions.getStyleTextureData());
                    this.textureDirty = true;
                }
                if (!TextUtils.equals(this.styleOptions.getStyleExtraPath(), customMapStyleOptions.getStyleExtraPath())) {
                    this.styleOptions.setStyleExtraPath(customMapStyleOptions.getStyleExtraPath());
                    this.extraDirty = true;
                }
                if (this.styleOptions.getStyleExtraData() != customMapStyleOptions.getStyleExtraData()) {
                    this.styleOptions.setStyleExtraData(customMapStyleOptions.getStyleExtraData());
                    this.extraDirty = true;
                }
                if (!TextUtils.equals(this.styleOptions.getStyleResDataPath(), customMapStyleOptions.getStyleResDataPath())) {
                    this.styleOptions.setStyleResDataPath(customMapStyleOptions.getStyleResDataPath());
                    this.resDirty = true;
                }
                if (this.styleOptions.getStyleResData() != customMapStyleOptions.getStyleResData()) {
                    this.styleOptions.setStyleResData(customMapStyleOptions.getStyleResData());
                    this.resDirty = true;
                }
                CustomStyleStats.recordStyleApplied(this.context, true);
            } else {
                // Disabled options have their id, paths and data wiped; the resource fields are
                // not part of clearStyleFields.
                clearStyleFields();
                CustomStyleStats.recordStyleApplied(this.context, false);
            }
        }
    }

    public final void applyBackground(String str, boolean z) {
        byte[] bArr;
        // Integer.MIN_VALUE marks that no color was given; recolorTexture gets it together with a
        // true flag.
        int color = !TextUtils.isEmpty(str) ? StyleParser.parseColor(str) : Integer.MIN_VALUE;
        IAMapDelegate iAMapDelegate = this.mapDelegate;
        if (iAMapDelegate == null || iAMapDelegate.getGLMapEngine() == null) {
            return;
        }
        // The background tile is cached once; the recolor calls work on clones so that
        // removeExtras can restore the untouched cache.
        if (this.bgTexture == null) {
            this.bgTexture = FileUtil.readFileContentsFromAssets(this.context, "map_custom" + File.separator + "custom_bktile.data");
        }
        byte[] bArr2 = this.bgTexture;
        if (bArr2 == null) {
            return;
        }
        // Hidden background: color 0; no color given: keep the default tile
        if (!z) {
            bArr = BitmapUtils.recolorTexture((byte[]) bArr2.clone(), 0, 0, false);
        } else {
            bArr = BitmapUtils.recolorTexture((byte[]) bArr2.clone(), 0, color, color == Integer.MIN_VALUE);
        }
        this.mapDelegate.getGLMapEngine().setBackgroundTexture(this.engineId, bArr);
    }

    /**
     * Hands the whole third_layer object to the engine as a JSON string, without checking it here.
     */
    public final void applyThirdLayer(JSONObject jSONObject) {
        ((CustomStyleEngine) this.mapDelegate.getGLMapEngine()).setCustomThirdLayerStyle(this.engineId, jSONObject.toString());
    }

    /**
     * Returns null for a null name or a missing config.
     */
    public final byte[] getResource(String str) {
        if (str == null) {
            return null;
        }
        MapConfig mapConfig = this.mapDelegate.getMapConfig();
        if (mapConfig == null) {
            return null;
        }
        // Without pro-function auth, the name is cut at its marker and a bundled asset under
        // map_assets is looked up by that prefix.
        if (!mapConfig.isProFunctionAuthEnable()) {
            String stripSuffix = stripSuffix(str);
            return FileUtil.readFileContentsFromAssetsByPreName(this.context, "map_assets", stripSuffix);
        }
        // The first stored key found inside the requested name wins; for example, "pic.png"
        // matches a request for "x/pic.png99999_1". HashMap order is unspecified, so with several
        // matching keys the pick is not fixed.
        for (String str2 : (Set<String>) this.resources.keySet()) {
            if (str.contains(str2)) {
                return (byte[]) this.resources.get(str2);
            }
        }
        return null;
    }

    /**
     * Marks every stage dirty so the next updateStyle reapplies everything; extras are redone only
     * if they had been applied.
     */
    public final void resetStyle() {
        if (this.styleOptions == null) {
            return;
        }
        synchronized (this) {
            IAMapDelegate iAMapDelegate = this.mapDelegate;
            // Without pro-function auth, the style id and all loader data are dropped, so only
            // locally supplied option data is reapplied.
            if (iAMapDelegate != null && iAMapDelegate.getMapConfig() != null && !this.mapDelegate.getMapConfig().isProFunctionAuthEnable()) {
                this.styleOptions.setStyleId(null);
                this.pendingStyleData = null;
                this.pendingExtraData = null;
                this.pendingResData = null;
            }
            this.textureDirty = true;
            this.styleDataDirty = true;
            if (this.extraApplied) {
                this.extraDirty = true;
            }
            this.modeDirty = true;
            this.resDirty = true;
        }
    }

    /**
     * Builds a tile provider whose URL template takes z, x and y and ends with the given id; the
     * new overlay replaces the one held before.
     */
    public final void addModelLayer(String str) {
        AMap3DModelTileProvider aMap3DModelTileProvider = new AMap3DModelTileProvider();
        aMap3DModelTileProvider.setUrl("https://restapi.amap.com/rest/lbs/geohub/3d/tiles?z=%d&x=%d&y=%d&id=" + str);
        AMap3DModelTileOverlayOptions aMap3DModelTileOverlayOptions = new AMap3DModelTileOverlayOptions();
        aMap3DModelTileOverlayOptions.setTileProvider(aMap3DModelTileProvider);
        try {
            this.modelTileOverlay = new AMap3DModelTileOverlay(this.mapDelegate, aMap3DModelTileOverlayOptions);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null data passes, and an exception from the engine check is logged and also counted as a
     * pass.
     */
    public final boolean checkStyleData(byte[] bArr) {
        if (bArr == null) {
            return true;
        }
        try {
            return ((CustomStyleEngine) this.mapDelegate.getGLMapEngine()).checkCustomStyleData(this.engineId, bArr);
        } catch (Throwable th) {
            ErrorLogger.report(th, "AMapCustomStyleManager", "checkData");
            BitmapUtils.logError(th);
            return true;
        }
    }

    /**
     * Creates empty options once; later calls keep the existing object.
     */
    public final void ensureStyleOptions() {
        if (this.styleOptions == null) {
            this.styleOptions = new CustomMapStyleOptions();
        }
    }

    /**
     * Turns the options off and wipes them; the raised modeDirty makes the next updateStyle switch
     * back to the native style.
     */
    public final void disable() {
        synchronized (this) {
            CustomMapStyleOptions customMapStyleOptions = this.styleOptions;
            if (customMapStyleOptions != null) {
                customMapStyleOptions.setEnable(false);
                clearStyleFields();
                this.modeDirty = true;
            }
        }
    }

    public final boolean hasStyleOptions() {
        return this.styleOptions != null;
    }

    /**
     * Puts back default traffic colors and the uncolored background tile, each only if its texture
     * was loaded, and removes any model overlay.
     */
    public final void removeExtras() {
        IAMapDelegate iAMapDelegate = this.mapDelegate;
        if (iAMapDelegate != null && iAMapDelegate.getGLMapEngine() != null && this.trafficTexture != null) {
            ((CustomStyleEngine) this.mapDelegate.getGLMapEngine()).setTrafficStyleWithTexture(this.engineId, this.trafficTexture, new MyTrafficStyle());
        }
        IAMapDelegate iAMapDelegate2 = this.mapDelegate;
        if (iAMapDelegate2 != null && iAMapDelegate2.getGLMapEngine() != null && this.bgTexture != null) {
            this.mapDelegate.getGLMapEngine().setBackgroundTexture(this.engineId, this.bgTexture);
        }
        AMap3DModelTileOverlay aMap3DModelTileOverlay = this.modelTileOverlay;
        if (aMap3DModelTileOverlay != null) {
            aMap3DModelTileOverlay.remove();
        }
        this.extraApplied = false;
    }

    /**
     * Acts only after a user texture was applied; the built-in icon asset is read once and cached.
     */
    public final void loadIconTexture() {
        if (this.iconTextureDirty) {
            if (this.iconTexture == null) {
                this.iconTexture = FileUtil.readFileContentsFromAssets(this.context, "map_custom" + File.separator + "icons-for-custom_5_18_1616413149.data");
            }
            this.iconTextureDirty = false;
            this.mapDelegate.getGLMapEngine().setCustomStyleTexture(this.engineId, this.iconTexture);
        }
    }

    /**
     * The abroad flag picks which bundled style asset is loaded; it is set in the constructor, so
     * the cached copy always matches the map.
     */
    public final void applyDefaultStyle() {
        if (this.abroad) {
            if (this.defaultStyleData == null) {
                byte[] readFileContentsFromAssets = FileUtil.readFileContentsFromAssets(this.context, "map_assets" + File.separator + "style_1_16_3569740208.data");
                this.defaultStyleData = gunzip(readFileContentsFromAssets);
            }
        } else if (this.defaultStyleData == null) {
            byte[] readFileContentsFromAssets2 = FileUtil.readFileContentsFromAssets(this.context, "map_assets" + File.separator + "style_1_s_21_1716369317.data");
            this.defaultStyleData = gunzip(readFileContentsFromAssets2);
        }
        // After the default style is restored, customStyleApplied is false and the resource map is
        // empty, so getResource finds nothing until loadResources runs again.
        this.mapDelegate.getGLMapEngine().setCustomStyleData(this.engineId, this.defaultStyleData, this.styleParams);
        this.customStyleApplied = false;
        this.resources.clear();
    }

    /**
     * Clears the id, the style, texture and extra paths, and their data; the resource path and
     * data stay as they are.
     */
    public final void clearStyleFields() {
        CustomMapStyleOptions customMapStyleOptions = this.styleOptions;
        if (customMapStyleOptions != null) {
            customMapStyleOptions.setStyleId(null);
            this.styleOptions.setStyleDataPath(null);
            this.styleOptions.setStyleData(null);
            this.styleOptions.setStyleTexturePath(null);
            this.styleOptions.setStyleTextureData(null);
            this.styleOptions.setStyleExtraData(null);
            this.styleOptions.setStyleExtraPath(null);
        }
    }

    /**
     * Called from applyLoadedData when the downloaded zip has the abroad JSON entry for the
     * current style id.
     */
    public interface StyleListener {
        void onReady();
    }
}
