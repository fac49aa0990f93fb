// Stand-in for Flutter's Android embedding (io.flutter is not served): a native view shown in Flutter.
package io.flutter.plugin.platform;

import android.view.View;

public interface PlatformView {
    View getView();

    void dispose();
}
