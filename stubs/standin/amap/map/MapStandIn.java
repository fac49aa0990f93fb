/*
 * Builds two dynamic proxies over one handler object: the map delegate routes to invoke and the UI
 * settings to uiSetting, and both fall back to zero for any member they don't name, giving each
 * primitive its zero value and any object type null. The engine is made after the delegate proxy
 * because MapEngine's constructor takes it. The camera field holds the current position, which
 * move replaces with a new CameraPosition on each update, while cameraMoves and the two UI flags
 * are public for callers to read back.
 */
package standin.amap.map;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.autonavi.amap.mapcore.AbstractCameraUpdateMessage;
import com.autonavi.base.amap.api.mapcore.IAMapDelegate;
import com.autonavi.base.amap.api.mapcore.IUiSettingsDelegate;
import com.autonavi.base.amap.mapcore.MapConfig;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the live GL map behind IAMapDelegate (and its UI settings), which is a renderer
 * and not rebuilt. It answers the members the map widgets and the custom style call: a camera that
 * camera updates move (zoom in, out and by an amount, between levels 3 and 20; a new camera position taken as given; every
 * update is kept in {@link #cameraMoves}), the map config, the {@link MapEngine}, UI-settings
 * flags, a main-thread handler and a loaded map. Any other member answers zero, false or null.
 */
public class MapStandIn implements InvocationHandler {
    public final Context context;
    public final MapConfig config = new MapConfig(true);
    public final MapEngine engine;
    public final IAMapDelegate delegate;
    public final IUiSettingsDelegate uiSettings;
    public final List<AbstractCameraUpdateMessage> cameraMoves = new ArrayList<AbstractCameraUpdateMessage>();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public CameraPosition camera = new CameraPosition(new LatLng(39.9, 116.4), 10, 0, 0);
    public boolean logoEnabled = true;
    public boolean myLocationButtonEnabled = false;

    public MapStandIn(Context context) {
        this.context = context;
        this.delegate = (IAMapDelegate) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{IAMapDelegate.class}, this);
        this.uiSettings = (IUiSettingsDelegate) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{IUiSettingsDelegate.class}, this::uiSetting);
        this.engine = new MapEngine(context, delegate);
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        switch (method.getName()) {
            case "getCameraPosition":
                return camera;
            case "moveCamera":
            case "animateCamera":
            case "animateCameraWithDurationAndCallback":
                if (args[0] instanceof AbstractCameraUpdateMessage) {
                    move((AbstractCameraUpdateMessage) args[0]);
                }
                return null;
            case "getZoomLevel":
            case "getPreciseLevel":
                return camera.zoom;
            case "getMinZoomLevel":
                return 3F;
            case "getMaxZoomLevel":
                return 20F;
            case "getMapAngle":
                return camera.bearing;
            case "getCameraDegree":
                return camera.tilt;
            case "getMapZoomScale":
                return 1F;
            case "getMaskLayerType":
                return -1;
            case "getMapConfig":
                return config;
            case "getGLMapEngine":
                return engine;
            case "getUiSettings":
                return uiSettings;
            case "isMaploaded":
                return true;
            case "getMainHandler":
                return mainHandler;
            case "getContext":
                return context;
            case "hashCode":
                return System.identityHashCode(proxy);
            case "equals":
                return proxy == args[0];
            case "toString":
                return "MapStandIn";
            default:
                return zero(method.getReturnType());
        }
    }

    public Object uiSetting(Object proxy, Method method, Object[] args) {
        switch (method.getName()) {
            case "isLogoEnable":
                return logoEnabled;
            case "setLogoEnable":
                logoEnabled = (Boolean) args[0];
                return null;
            case "isMyLocationButtonEnabled":
                return myLocationButtonEnabled;
            case "setMyLocationButtonEnabled":
                myLocationButtonEnabled = (Boolean) args[0];
                return null;
            default:
                return zero(method.getReturnType());
        }
    }

    /**
     * Applies a camera update to the camera; NaN fields keep the current value.
     */
    public void move(AbstractCameraUpdateMessage message) {
        cameraMoves.add(message);
        CameraPosition c = camera;
        switch (message.nowType) {
            case zoomIn:
            case zoomOut:
            case zoomBy:
                float step = message.nowType == AbstractCameraUpdateMessage.Type.zoomBy ? message.amount
                        : message.nowType == AbstractCameraUpdateMessage.Type.zoomIn ? 1 : -1;
                camera = new CameraPosition(c.target, Math.max(3, Math.min(20, c.zoom + step)), c.tilt, c.bearing);
                break;
            case newCameraPosition:
                CameraPosition n = message.cameraPosition;
                if (n != null) {
                    camera = new CameraPosition(n.target != null ? n.target : c.target, Float.isNaN(n.zoom) ? c.zoom : n.zoom,
                            Float.isNaN(n.tilt) ? c.tilt : n.tilt, Float.isNaN(n.bearing) ? c.bearing : n.bearing);
                }
                break;
            default:
                break;
        }
    }

    public static Object zero(Class<?> type) {
        if (type == boolean.class) {
            return false;
        }
        if (type == int.class) {
            return 0;
        }
        if (type == long.class) {
            return 0L;
        }
        if (type == float.class) {
            return 0F;
        }
        if (type == double.class) {
            return 0D;
        }
        if (type == short.class) {
            return (short) 0;
        }
        if (type == byte.class) {
            return (byte) 0;
        }
        if (type == char.class) {
            return (char) 0;
        }
        return null;
    }
}
