/*
 * Empty abstract type accepted as the scan-config argument of ScannerOptions.
 */
package app.barcode.scanner;

public abstract class ScanConfig {
}
