/*
 * Passes a latency tracker's callback to BarcodeScannerImpl.buildAggregatedEvent, casting the
 * record object to SettingsRecord; any other type throws ClassCastException.
 */
package barcode.scanner;

import app.events.ScanResult;
import app.events.SettingsRecord;
import app.events.TimingStats;

public final class RequestFactory {
    public final BarcodeScannerImpl scanner;

    public RequestFactory(BarcodeScannerImpl barcodeScannerImpl) {
        this.scanner = barcodeScannerImpl;
    }

    public final ScanResult buildEvent(Object obj, int i, TimingStats timingStats) {
        return this.scanner.buildAggregatedEvent((SettingsRecord) obj, i, timingStats);
    }
}
