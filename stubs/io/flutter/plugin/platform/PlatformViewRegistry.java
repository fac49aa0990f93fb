// Stand-in for Flutter's Android embedding (io.flutter is not served): where plugins register view factories.
package io.flutter.plugin.platform;

public interface PlatformViewRegistry {
    boolean registerViewFactory(String viewTypeId, PlatformViewFactory factory);
}
