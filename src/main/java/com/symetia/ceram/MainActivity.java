/*
 * Flutter host activity with no overrides, taking all behavior from FlutterActivity.
 */
package com.symetia.ceram;

import io.flutter.embedding.android.FlutterActivity;

public class MainActivity extends FlutterActivity {
}
