/*
 * CachingFactory subclass whose create builds a VisionLogger for a LoggerOptions key. It takes the
 * context and the ComponentImpl from the MlKitContext singleton, wraps the options in a
 * TransportLogger, and passes the options name on as the model name.
 */
package app.metrics.encoders;

import android.content.Context;

import app.task.CachingFactory;
import app.task.ComponentImpl;
import app.task.MlKitContext;

/** Creates a {@link VisionLogger} for given logger options. */
public final class LoggerFactory extends CachingFactory {
  public LoggerFactory(
      PlaceholderBaseK2 config) {}

  @Override
  public final Object create(Object o) {
    LoggerOptions options = (LoggerOptions) o;
    Object cachedList = VisionLogger.cachedLanguageList;
    MlKitContext sdkContext = MlKitContext.getInstance();
    Context context = MlKitContext.getInstance().getContext();
    TransportLogger logSenderImpl =
        new TransportLogger(context, options);
    // VisionLogger uses this name for its library-version lookup and its moduleNameMap lookup.
    String modelName = options.getName();
    Context applicationContext = sdkContext.getContext();
    ComponentImpl installerTask =
        (ComponentImpl) sdkContext.get(ComponentImpl.class);
    // Both contexts come from the same MlKitContext singleton.
    return new VisionLogger(
        applicationContext, installerTask, logSenderImpl, modelName);
  }
}
