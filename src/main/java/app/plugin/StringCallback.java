/*
 * Single-method callback that delivers two string values on completion.
 */
package app.plugin;

public interface StringCallback {
  void onComplete(String value1, String value2);
}
