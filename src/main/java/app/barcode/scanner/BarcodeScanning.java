/*
 * Static entry point that looks up the ScannerComponent from the MlKitContext singleton and asks
 * it for either a default scanner or one built from the given options.
 */
package app.barcode.scanner;

import app.task.MlKitContext;

import barcode.scanner.ScannerComponent;

import com.google.android.gms.common.internal.Preconditions;

public abstract class BarcodeScanning {
    public static BarcodeScanner getClient() {
        return ((ScannerComponent)MlKitContext.getInstance().get(ScannerComponent.class)).createDefaultScanner();
    }

    public static BarcodeScanner getClient(ScannerOptions barcodeScannerOptions) {
        // A null options argument throws here with this message, before the component is looked
        // up.
        Preconditions.checkNotNull(barcodeScannerOptions, "You must provide a valid BarcodeScannerOptions.");
        return ((ScannerComponent)MlKitContext.getInstance().get(ScannerComponent.class)).createScanner(barcodeScannerOptions);
    }
}
