package standin.amap.map;

import android.content.Context;

import com.amap.api.col.misc.CustomStyleEngine;
import com.amap.api.maps.model.MyTrafficStyle;
import com.autonavi.base.ae.gmap.GLMapEngine;
import com.autonavi.base.amap.api.mapcore.IAMapDelegate;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the map's native GL engine (libAMapSDK_MAP, a renderer that is not rebuilt): it
 * draws nothing and keeps what the map code hands it, the custom style data, textures, traffic
 * colours, map mode and third-party layer style, so that they can be read back.
 */
public class MapEngine extends GLMapEngine implements CustomStyleEngine {
    public byte[] styleData;
    public byte[] styleExtraData;
    public byte[] styleTexture;
    public byte[] backgroundTexture;
    public byte[] trafficTexture;
    public MyTrafficStyle trafficStyle;
    public String thirdLayerStyle;
    public final List<int[]> modes = new ArrayList<int[]>();

    public MapEngine(Context context, IAMapDelegate map) {
        super(context, map);
    }

    @Override
    public int getEngineIDWithType(int type) {
        return type;
    }

    @Override
    public boolean setNativeMapModeAndStyle(int engineId, int mode, int time, int state, boolean animated, boolean forceChange, com.autonavi.base.ae.gmap.style.StyleItem[] items) {
        modes.add(new int[]{engineId, mode, time, state});
        return true;
    }

    @Override
    public void setCustomStyleData(int engineId, byte[] data, byte[] extra) {
        styleData = data;
        styleExtraData = extra;
    }

    @Override
    public void setCustomStyleTexture(int engineId, byte[] texture) {
        styleTexture = texture;
    }

    @Override
    public void setBackgroundTexture(int engineId, byte[] texture) {
        backgroundTexture = texture;
    }

    @Override
    public void setTrafficStyleWithTexture(int engineId, byte[] texture, MyTrafficStyle style) {
        trafficTexture = texture;
        trafficStyle = style;
    }

    @Override
    public void setCustomThirdLayerStyle(int engineId, String style) {
        thirdLayerStyle = style;
    }

    /**
     * Style data the engine can take: present and not empty.
     */
    @Override
    public boolean checkCustomStyleData(int engineId, byte[] data) {
        return data != null && data.length > 0;
    }
}
