/*
 * Supplies the payload for the throttled barcode load log event: getResult tags the event as thick
 * or thin depending on whether the native module is loaded, attaches the stored retry policy as
 * load info, and returns the event wrapped in a JSON writer.
 */
package barcode.scanner;

import app.events.DeviceType;
import app.events.LogEventBuilder;
import app.events.LogEventWriter;
import app.events.PayloadBuilder;
import app.events.ResultSource;
import app.events.RetryPolicy;
import app.events.ScanResult;

public final class BarcodeModelLoader implements ResultSource {
  public final RetryPolicy retryPolicy;

  public BarcodeModelLoader(RetryPolicy retryPolicy) {
    this.retryPolicy = retryPolicy;
  }

  @Override
  public final ScanResult getResult() {
    LogEventBuilder eventBuilder = new LogEventBuilder();
    DeviceType deviceType = BarcodeUtils.isModuleLoaded() ? DeviceType.TYPE_THICK : DeviceType.TYPE_THIN;
    RetryPolicy policy = retryPolicy;
    eventBuilder.setClassification(deviceType);
    PayloadBuilder payloadBuilder = new PayloadBuilder();
    payloadBuilder.setPayload(policy);
    eventBuilder.setLoadInfo(payloadBuilder.build());
    return LogEventWriter.createJsonWriter(eventBuilder);
  }
}
