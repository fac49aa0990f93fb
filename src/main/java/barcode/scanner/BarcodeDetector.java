/*
 * Contract for a barcode detector engine: report model variant, detect barcodes in an image,
 * release resources.
 */
package barcode.scanner;

import java.util.List;

import com.google.mlkit.common.MlKitException;

import app.vision.frame.VisionImage;

public interface BarcodeDetector {

    boolean usesThickModel() throws MlKitException;

    List detect(VisionImage image) throws MlKitException;

    void release();

}
