/*
 * Wraps a BarhopperV3 recognizer and turns its results into RecognizedTextParcel objects. OooO0O0
 * builds the recognizer once, using six anchor kernels computed from the two static tables and
 * three model streams read from the app assets; OooOo calls the same method, and OooO0OO closes
 * the recognizer and clears it. The two decode entry points build RecognitionOptions from the
 * settings parcel, and one of them also adds multi-scale settings from scaleOptions. Both pass to
 * decodeWithOptions, which picks the buffer or bitmap path by frame format, rotates corner points
 * and copies every present payload into a parcel. The barhopper field is the shared state: each
 * recognize path reads it through checkNotNull, so OooO0O0 must have run first and OooO0OO must
 * not have run since.
 */
package barcode;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Point;
import android.media.Image;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o00000O_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o00000_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o000OO_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o00O0000_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o00O00OO_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o00O00O_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o00O0O00_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o00OOO0_2;
import com.google.android.libraries.barhopper.BarhopperV3;
import com.google.android.libraries.barhopper.MultiScaleDecodingOptions;
import com.google.android.libraries.barhopper.MultiScaleDetectionOptions;
import com.google.android.libraries.barhopper.RecognitionOptions;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.google.android.gms.common.internal.Preconditions;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import barcode.options.Pipeline;
import barcode.options.RegionBuilder;
import barcode.options.Region;
import barcode.options.KernelBuilder;
import barcode.options.Kernel;
import barcode.options.KernelsBuilder;
import barcode.options.Kernels;
import barcode.options.StageBuilder;
import barcode.options.Stage;
import barcode.options.PipelineBuilder;

import app.vision.util.ImageUtils;

import app.events.CodeMessageParcel;
import app.events.IndexedFlagParcel;
import app.events.LabelResult;
import app.events.LatLngParcel;
import app.events.ModelDescriptorParcel;
import app.events.ModelInfo;
import app.events.RecognizedTextParcel;
import app.events.ScanParams;
import app.events.SdkInfoParcel;
import app.events.SevenFieldParcel;
import app.events.StringArrayParcel;
import app.events.StringPair2;
import app.events.TagPair;
import app.events.TextInfoParcel;

import app.barcode.ScanRegionBuilder;
import app.barcode.ScanRegion;
import app.barcode.DetectorInfo;
import app.barcode.DetectorConfig;
import app.barcode.BarcodeResult;
import app.barcode.ExtraInfo;
import app.barcode.Coordinate;
import app.barcode.Symbology;
import app.barcode.ImageSettings;
import app.barcode.ContentInfo;
import app.barcode.BarcodeBuilder;
import app.barcode.Barcode;
import app.barcode.BarcodeOptions;
import app.barcode.Label;

public final class BarcodeScannerEngine extends o000OO_2 {
    /**
     * Anchors per detector layer. The entries add up to 36, the row count of ANCHOR_SCALE_RATIOS,
     * which the kernel loop reads in order: rows 0–4 for layer 0, rows 5–11 for layer 1, and so
     * on.
     */
    public static final int[] LAYER_ANCHOR_COUNTS = {5, 7, 7, 7, 5, 5};
    /**
     * Each row is {scale fraction, r}. The fraction is multiplied by 320, and r splits the result
     * into scale/sqrt(r) and scale*sqrt(r).
     */
    public static final double[][] ANCHOR_SCALE_RATIOS = {
            {0.075, 1.0}, {0.1, 1.0}, {0.125, 1.0},
            {0.2, 2.0}, {0.2, 0.5}, {0.15, 1.0},
            {0.2, 1.0}, {0.25, 1.0}, {0.35, 2.0},
            {0.35, 0.5}, {0.35, 3.0}, {0.35, 0.3333},
            {0.3, 1.0}, {0.4, 1.0}, {0.5, 1.0},
            {0.5, 2.0}, {0.5, 0.5}, {0.5, 3.0},
            {0.5, 0.3333}, {0.6, 1.0}, {0.8, 1.0},
            {1.0, 1.0}, {0.65, 2.0}, {0.65, 0.5},
            {0.65, 3.0}, {0.65, 0.3333}, {1.0, 1.0},
            {0.8, 2.0}, {0.8, 0.5}, {0.8, 3.0},
            {0.8, 0.3333}, {1.0, 1.0}, {0.95, 2.0},
            {0.95, 0.5}, {0.95, 3.0}, {0.95, 0.3333}
    };
    /**
     * Null until OooO0O0 runs and again after OooO0OO; assigned before the models are opened.
     */
    public BarhopperV3 barhopper;
    /**
     * Its index field becomes the barcode format set and its enabled flag decides whether
     * unrecognized barcodes are reported, per createRecognitionOptions.
     */
    public final IndexedFlagParcel settings;
    /**
     * Used only to open the model files from the assets.
     */
    public final Context context;

    public BarcodeScannerEngine(Context context, IndexedFlagParcel requestedSettings) {
        this.context = context;
        this.settings = requestedSettings;
    }

    @Override
    public final void OooO0O0() {
        // Returns early once assigned, so repeated OooO0O0 or OooOo calls do not rebuild or reload
        // anything.
        if (barhopper != null) return;

        barhopper = new BarhopperV3();

        StageBuilder stageBuilder = Stage.newBuilder();
        KernelsBuilder kernelsBuilder = Kernels.newBuilder();
        // Kernel side length for layer 0; doubling gives 16, 32, 64, 128, 256 and 512 across the
        // six layers.
        int size = 16;
        // Running row index into ANCHOR_SCALE_RATIOS; it is not reset per layer, so the rows are
        // consumed contiguously.
        int idx = 0;
        // One kernel per detector layer; the kernel size doubles from layer to layer.
        for (int layerIdx = 0; layerIdx < 6; layerIdx++) {
            KernelBuilder kernelBuilder = Kernel.newBuilder();
            kernelBuilder.setSizeX(size);
            kernelBuilder.setSizeY(size);
            for (int anchorIdx = 0; anchorIdx < LAYER_ANCHOR_COUNTS[layerIdx]; anchorIdx++) {
                double[] ratios = ANCHOR_SCALE_RATIOS[idx];
                // Example: row {0.075, 1.0} gives scale 24 and sqrt 1, so weight 24 and offset 24;
                // row {0.2, 2.0} gives scale 64 and sqrt ≈1.414, so weight ≈45.25 and offset
                // ≈90.51.
                double scale = ratios[0] * 320.0;
                float sqrt = (float) Math.sqrt(ratios[1]);
                // The cast applies to scale before dividing, so the division is done in float.
                kernelBuilder.addWeight((float) scale / sqrt);
                kernelBuilder.addOffset((float) scale * sqrt);
                idx++;
            }
            size += size;
            kernelsBuilder.addKernel(kernelBuilder);
        }
        stageBuilder.setKernels(kernelsBuilder);

        // Try-with-resources closes all three streams whether create succeeds or throws.
        try (
                InputStream detectorModel = context.getAssets().open("mlkit_barcode_models/barcode_ssd_mobilenet_v1_dmp25_quant.tflite");
                InputStream regressorModel = context.getAssets().open("mlkit_barcode_models/oned_auto_regressor_mobile.tflite");
                InputStream featureExtractorModel = context.getAssets().open("mlkit_barcode_models/oned_feature_extractor_mobile.tflite")
        ) {
            BarhopperV3 barhopperV3 = this.barhopper;
            Preconditions.checkNotNull(barhopperV3);
            PipelineBuilder pipelineBuilder = Pipeline.newBuilder();
            // The detector model stream, passed through o00OOO0_2.OooOoO0, goes into the same
            // stage that already holds the kernels.
            stageBuilder.setMode(o00OOO0_2.OooOoO0(detectorModel));
            pipelineBuilder.setStage(stageBuilder);
            // The region carries the other two model streams, each passed through
            // o00OOO0_2.OooOoO0 in the same way.
            RegionBuilder regionBuilder = Region.newBuilder();
            regionBuilder.setAnchor(o00OOO0_2.OooOoO0(regressorModel));
            regionBuilder.setOrigin(o00OOO0_2.OooOoO0(featureExtractorModel));
            pipelineBuilder.setRegion(regionBuilder);

            // The pipeline has its stage and region set before it is built and handed to create.
            barhopperV3.create((Pipeline) pipelineBuilder.build());
        } catch (IOException e) {
            // An IOException from any of the three opens or reads is rethrown unchecked.
            throw new IllegalStateException("Failed to open Barcode models", e);
        }
    }

    @Override
    public final void OooO0OO() {
        // Closes the native recognizer and clears the field, so a later OooO0O0 creates a new one;
        // calling this again is a no-op.
        BarhopperV3 barhopperV3 = this.barhopper;
        if (barhopperV3 != null) {
            barhopperV3.close();
            this.barhopper = null;
        }
    }

    /**
     * Builds a new object on each call, so the multi-scale settings added by one decode call never
     * carry over to another. The QR alignment grid and keypoint finder options are always enabled.
     */
    public final RecognitionOptions createRecognitionOptions() {
        RecognitionOptions recognitionOptions = new RecognitionOptions();
        recognitionOptions.setBarcodeFormats(settings.index);
        recognitionOptions.setOutputUnrecognizedBarcodes(settings.enabled);
        recognitionOptions.setEnableQrAlignmentGrid(true);
        recognitionOptions.setEnableUseKeypointAsFinderPattern(true);
        return recognitionOptions;
    }

    @Override
    public final void OooOo(o00000O_2 params) {
        // The params argument is ignored; this only runs the one-time initialization.
        OooO0O0();
    }

    @Override
    public final List OooOo0o(IObjectWrapper imageData, o00O0000_2 metadata, o00000_2 scaleOptions) {
        // Extends the base options with multi-scale decoding and detection. Both take the same
        // extra-scales value from scaleOptions.OooO00o().OooO0OO(), and fourth-corner
        // approximation comes from scaleOptions.OooO0O0().
        RecognitionOptions recognitionOptions = createRecognitionOptions();
        MultiScaleDecodingOptions multiScaleDecodingOptions = new MultiScaleDecodingOptions();
        multiScaleDecodingOptions.setExtraScales(scaleOptions.OooO00o().OooO0OO());
        multiScaleDecodingOptions.setMinimumDetectedDimension(scaleOptions.OooO00o().OooO00o());
        multiScaleDecodingOptions.setSkipProcessingIfBarcodeFound(scaleOptions.OooO00o().OooO0O0());
        recognitionOptions.setMultiScaleDecodingOptions(multiScaleDecodingOptions);
        MultiScaleDetectionOptions multiScaleDetectionOptions = new MultiScaleDetectionOptions();
        multiScaleDetectionOptions.setExtraScales(scaleOptions.OooO00o().OooO0OO());
        recognitionOptions.setMultiScaleDetectionOptions(multiScaleDetectionOptions);
        recognitionOptions.setQrEnableFourthCornerApproximation(scaleOptions.OooO0O0());
        return decodeWithOptions(imageData, metadata, recognitionOptions);
    }

    @Override
    public final List OooOoOO(IObjectWrapper imageData, o00O0000_2 metadata) {
        // Decodes with the base options only, without any multi-scale settings.
        return decodeWithOptions(imageData, metadata, createRecognitionOptions());
    }

    public final List decodeWithOptions(IObjectWrapper image, o00O0000_2 frameMetadata, RecognitionOptions options) {
        BarcodeOptions barcodeOptions;
        // Branches on the format code from frameMetadata.OooO0O0(). NV21 and YV12 frames arrive as
        // a wrapped ByteBuffer, -1 means a wrapped Bitmap, and YUV_420_888 passes only the buffer
        // of plane 0 (the luma plane).
        switch (frameMetadata.OooO0O0()) {
            case ImageFormat.NV21:
                barcodeOptions = recognizeBuffer(
                        (ByteBuffer) ObjectWrapper.unwrap(image),
                        frameMetadata,
                        options
                );
                break;
            case ImageFormat.YV12:
                barcodeOptions = recognizeBuffer(
                        (ByteBuffer) ObjectWrapper.unwrap(image),
                        frameMetadata,
                        options
                );
                break;
            case -1:
                barcodeOptions = ((BarhopperV3) Preconditions.checkNotNull(barhopper)).recognize(
                        (Bitmap) ObjectWrapper.unwrap(image),
                        options
                );
                break;
            case ImageFormat.YUV_420_888:
                barcodeOptions = recognizeBuffer(
                        ((Image) Preconditions.checkNotNull((Image) ObjectWrapper.unwrap(image))).getPlanes()[0].getBuffer(),
                        frameMetadata,
                        options
                );
                break;
            default:
                // Any other format code throws before recognition runs.
                throw new IllegalArgumentException("Unsupported image format: " + frameMetadata.OooO0O0());
        }
        List<RecognizedTextParcel> barCodes = new ArrayList<>();

        // Built from OooO0Oo and OooO00o, the same two values recognizeBuffer passes to recognize,
        // plus OooO0OO, which is also used below as the rotation index shift. A null matrix leaves
        // the corners as detected.
        Matrix rotationMatrix = ImageUtils.getInstance().createRotationMatrix(
                frameMetadata.OooO0Oo(),
                frameMetadata.OooO00o(),
                frameMetadata.OooO0OO()
        );

        for (Barcode barcodeFormat : (List<Barcode>) barcodeOptions.getFormatsList()) {
            // Map the corner points into the upright frame and shift their order by the rotation.
            if (barcodeFormat.getItemCount() > 0 && rotationMatrix != null) {
                // Holds four x,y pairs, laid out x0,y0,x1,y1 and so on, so at most four corner
                // items are expected.
                float[] corners = new float[8];
                List<ScanRegion> cornersList = barcodeFormat.getItemsList();
                int cornersCount = barcodeFormat.getItemCount();
                for (int j = 0; j < cornersCount; j++) {
                    corners[j + j] = cornersList.get(j).getLeft();
                    corners[j + j + 1] = cornersList.get(j).getTop();
                }
                // mapPoints transforms the array in place, so corners now holds the rotated
                // coordinates.
                rotationMatrix.mapPoints(corners);
                int rotation = frameMetadata.OooO0OO();
                for (int j = 0; j < cornersCount; j++) {
                    // Barcode is rebuilt for every point, and barcodeFormat is replaced each time,
                    // so each iteration edits the copy made by the previous one.
                    BarcodeBuilder barcodeBuilder = (BarcodeBuilder) barcodeFormat.toBuilder();
                    // Example: with rotation 1 and four corners, mapped point 0 is stored at index
                    // 1, point 1 at 2, point 2 at 3 and point 3 at 0. For a fixed rotation this is
                    // a permutation, so every slot is overwritten exactly once.
                    int newIndex = (j + rotation) % cornersCount;
                    ScanRegionBuilder scanRegionBuilder = ScanRegion.newBuilder();
                    scanRegionBuilder.setLeft((int) corners[j + j]);
                    scanRegionBuilder.setTop((int) corners[j + j + 1]);
                    barcodeBuilder.setItem(newIndex, (ScanRegion) scanRegionBuilder.build());
                    barcodeFormat = (Barcode) barcodeBuilder.build();
                }
            }
            TextInfoParcel email;
            // Each optional payload is built only when its presence bit is set and is null
            // otherwise. The "- 1" turns the stored type code into a zero-based one, for example 1
            // into 0.
            if (barcodeFormat.hasBit32()) {
                Symbology symbology = barcodeFormat.getSymbology();
                email = new TextInfoParcel(
                        symbology.getFormat() - 1, symbology.getPrimaryText(),
                        symbology.getSecondaryText(), symbology.getTitle()
                );
            } else {
                email = null;
            }

            CodeMessageParcel phone;
            if (barcodeFormat.hasBit64()) {
                // Code field shifted to zero-based; the second field is copied as is.
                o00O0O00_2 phoneEntry = barcodeFormat.getDetails();
                phone = new CodeMessageParcel(
                        phoneEntry.Oooo0OO() - 1, phoneEntry.Oooo0O0()
                );
            } else {
                phone = null;
            }

            StringPair2 sms;
            if (barcodeFormat.hasBit128()) {
                DetectorInfo detectorInfo = barcodeFormat.getFrame();
                sms = new StringPair2(detectorInfo.getName(), detectorInfo.getVersion());
            } else {
                sms = null;
            }

            LabelResult wiFi;
            if (barcodeFormat.hasBit256()) {
                ContentInfo wifi = barcodeFormat.getContent();
                wiFi = new LabelResult(
                        wifi.getCaption(), wifi.getSubtitle(),
                        wifi.getContentType() - 1
                );
            } else {
                wiFi = null;
            }

            TagPair geo;
            if (barcodeFormat.hasBit512()) {
                Label label = barcodeFormat.getAnalysis();
                geo = new TagPair(
                        label.getText(), label.getLanguage()
                );
            } else {
                geo = null;
            }

            LatLngParcel url;
            if (barcodeFormat.hasBit1024()) {
                Coordinate coordinate = barcodeFormat.getLocation();
                url = new LatLngParcel(coordinate.getX(), coordinate.getY());
            } else {
                url = null;
            }

            SdkInfoParcel calendarEvent;
            // Both date fields come from parseDateTime with the raw payload text. If the payload
            // is not valid UTF-8, the text is null, so both dates are null.
            if (barcodeFormat.hasBit2048()) {
                DetectorConfig config = barcodeFormat.getConfig();
                calendarEvent = new SdkInfoParcel(
                        config.getValue(),
                        config.getDescription(),
                        config.getLabel(),
                        config.getHint(),
                        config.getNotes(),
                        parseDateTime(
                                config.getSettings(),
                                barcodeFormat.getKind().isValidUtf8() ? barcodeFormat.getKind().toStringUtf8() : null,
                                "DTSTART:([0-9TZ]*)"
                        ),
                        parseDateTime(
                                config.getFallbackSettings(),
                                barcodeFormat.getKind().isValidUtf8() ? barcodeFormat.getKind().toStringUtf8() : null,
                                "DTEND:([0-9TZ]*)"
                        )
                );
            } else {
                calendarEvent = null;
            }

            ModelDescriptorParcel contactInfo;
            if (barcodeFormat.hasBit4096()) {
                BarcodeResult result = barcodeFormat.getResult();
                o00O00OO_2 name = result.getHeader();
                // A missing header gives a null personName while the rest of the parcel is still
                // filled.
                SevenFieldParcel personName = name != null ? new SevenFieldParcel(
                        name.Oooo0OO(),
                        name.Oooo0oo(),
                        name.Oooo0oO(),
                        name.Oooo0O0(),
                        name.Oooo0o(),
                        name.Oooo0o0(),
                        name.Oooo()
                ) : null;
                String text = result.getText();
                String displayText = result.getDisplayText();
                List<o00O0O00_2> pointsList = result.getPointsList();
                // An empty source list leaves the array null, not zero-length; codes at the end is
                // the exception and is always an array, possibly empty.
                CodeMessageParcel[] phones = null;
                if (!pointsList.isEmpty()) {
                    phones = new CodeMessageParcel[pointsList.size()];
                    for (int i = 0; i < pointsList.size(); i++) {
                        phones[i] = new CodeMessageParcel(
                                pointsList.get(i).Oooo0OO() - 1, pointsList.get(i).Oooo0O0()
                        );
                    }
                }
                List<Symbology> cornersList = result.getCornersList();
                TextInfoParcel[] emails = null;
                if (!cornersList.isEmpty()) {
                    emails = new TextInfoParcel[cornersList.size()];
                    for (int i = 0; i < cornersList.size(); i++) {
                        emails[i] = new TextInfoParcel(
                                cornersList.get(i).getFormat() - 1,
                                cornersList.get(i).getPrimaryText(),
                                cornersList.get(i).getSecondaryText(),
                                cornersList.get(i).getTitle()
                        );
                    }
                }
                String[] codes = (String[]) result.getCodesList().toArray(new String[0]);
                List<o00O00O_2> labelsList = result.getLabelsList();
                StringArrayParcel[] addresses = null;
                if (!labelsList.isEmpty()) {
                    addresses = new StringArrayParcel[labelsList.size()];
                    for (int i = 0; i < labelsList.size(); i++) {
                        addresses[i] = new StringArrayParcel(
                                labelsList.get(i).Oooo0O0() - 1,
                                (String[]) labelsList.get(i).Oooo0().toArray(new String[0])
                        );
                    }
                }
                contactInfo = new ModelDescriptorParcel(personName, text, displayText, phones, emails, codes, addresses);
            } else {
                contactInfo = null;
            }

            ModelInfo driverLicense;
            if (barcodeFormat.hasBit8192()) {
                ExtraInfo extraInfo = barcodeFormat.getExtra();
                driverLicense = new ModelInfo(
                        extraInfo.getDocumentType(), extraInfo.getFirstName(),
                        extraInfo.getMiddleName(), extraInfo.getLastName(), extraInfo.getGender(), extraInfo.getAddressStreet(),
                        extraInfo.getAddressCity(), extraInfo.getAddressState(), extraInfo.getAddressZip(), extraInfo.getLicenseNumber(),
                        extraInfo.getIssueDate(), extraInfo.getExpiryDate(), extraInfo.getBirthDate(), extraInfo.getIssuingCountry()
                );
            } else {
                driverLicense = null;
            }

            // Zero-based mode 0–2 maps to itself and 3–13 maps to powers of two from 4 to 4096.
            // Example: getMode() 5 gives case 4, so 8. Any other mode stays -1.
            int formatMap = -1;
            switch (barcodeFormat.getMode() - 1) {
                case 0: formatMap = 0; break;
                case 1: formatMap = 1; break;
                case 2: formatMap = 2; break;
                case 3: formatMap = 4; break;
                case 4: formatMap = 8; break;
                case 5: formatMap = 16; break;
                case 6: formatMap = 32; break;
                case 7: formatMap = 64; break;
                case 8: formatMap = 128; break;
                case 9: formatMap = 256; break;
                case 10: formatMap = 512; break;
                case 11: formatMap = 1024; break;
                case 12: formatMap = 2048; break;
                case 13: formatMap = 4096; break;
            }

            String value = barcodeFormat.getRawText();
            // rawText is null when the payload bytes are not valid UTF-8, while rawBytes always
            // carries them.
            String rawText = barcodeFormat.getKind().isValidUtf8() ? barcodeFormat.getKind().toStringUtf8() : null;
            byte[] rawBytes = barcodeFormat.getKind().toByteArray();
            // Read after the rotation rebuild above, so these positions are the rotated corners in
            // their shifted order.
            List<ScanRegion> cornerPoints = barcodeFormat.getItemsList();
            Point[] position = null;
            if (!cornerPoints.isEmpty()) {
                position = new Point[cornerPoints.size()];
                for (int i = 0; i < cornerPoints.size(); i++) {
                    position[i] = new Point(cornerPoints.get(i).getLeft(), cornerPoints.get(i).getTop());
                }
            }

            // Zero-based kinds 0–12 map to themselves; anything else, including getValueKind() 0
            // (case -1), falls back to 0.
            int valueType = 0;
            switch (barcodeFormat.getValueKind() - 1) {
                case 0: valueType = 0; break;
                case 1: valueType = 1; break;
                case 2: valueType = 2; break;
                case 3: valueType = 3; break;
                case 4: valueType = 4; break;
                case 5: valueType = 5; break;
                case 6: valueType = 6; break;
                case 7: valueType = 7; break;
                case 8: valueType = 8; break;
                case 9: valueType = 9; break;
                case 10: valueType = 10; break;
                case 11: valueType = 11; break;
                case 12: valueType = 12; break;
            }
            barCodes.add(new RecognizedTextParcel(
                    formatMap, value, rawText, rawBytes, position, valueType,
                    email, phone, sms, wiFi, geo, url, calendarEvent, contactInfo, driverLicense
            ));
        }
        // One parcel per barcode, in the order the recognizer reported them; the list is empty
        // when nothing was found.
        return barCodes;
    }

    /**
     * Direct buffers go straight to recognize. Heap buffers without an accessible array, or with a
     * non-zero array offset, are copied from position to limit, which advances the buffer's
     * position. Otherwise the whole backing array is passed, and position is not applied.
     */
    public final BarcodeOptions recognizeBuffer(ByteBuffer byteBuffer, o00O0000_2 metadata, RecognitionOptions options) {
        BarhopperV3 barhopperV3 = (BarhopperV3) Preconditions.checkNotNull(barhopper);
        Preconditions.checkNotNull(byteBuffer);
        if (byteBuffer.isDirect()) {
            // Both dimension arguments and the row stride come from the frame metadata on every
            // path.
            return barhopperV3.recognize(metadata.OooO0Oo(), metadata.OooO00o(), metadata.getRowStride(), byteBuffer, options);
        }
        if (!byteBuffer.hasArray() || byteBuffer.arrayOffset() != 0) {
            byte[] bytes = new byte[byteBuffer.remaining()];
            byteBuffer.get(bytes);
            return barhopperV3.recognize(metadata.OooO0Oo(), metadata.OooO00o(), metadata.getRowStride(), bytes, options);
        }
        return barhopperV3.recognize(metadata.OooO0Oo(), metadata.OooO00o(), metadata.getRowStride(), byteBuffer.array(), options);
    }

    /**
     * Returns null when either the settings or the raw text is null. Otherwise the date and time
     * fields are copied from the settings, and the first capture of scheme found in rawValue is
     * added. Example: with "DTSTART:([0-9TZ]*)" and text "X;DTSTART:1T2Z;" the capture is "1T2Z",
     * since matching stops at the first character outside the class.
     */
    public static ScanParams parseDateTime(ImageSettings DetectorSettings, String rawValue, String scheme) {
        // Value used for the captured text when scheme finds no match.
        String missing = null;
        if (DetectorSettings == null || rawValue == null) {
            return null;
        }
        // The pattern is compiled on every call.
        Matcher matcher = Pattern.compile(scheme).matcher(rawValue);
        return new ScanParams(
                DetectorSettings.getYear(), DetectorSettings.getMonth(), DetectorSettings.getDay(),
                DetectorSettings.getHour(), DetectorSettings.getMinute(), DetectorSettings.getSecond(),
                DetectorSettings.getFlags(),
                matcher.find() ? matcher.group(1) : missing
        );
    }
}
