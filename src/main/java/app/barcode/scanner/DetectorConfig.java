/*
 * Empty abstract type accepted as the detector-options argument of ScannerOptions.
 */
package app.barcode.scanner;

public abstract class DetectorConfig {
}
