package app.events;

import java.io.IOException;

import o00Oo0Oo.o0O0o_2;
import o00Oo0Oo.o0oOOo_2;
import o00Oo0Oo.oo00oO_2;

/**
 * Encodes a DetectorResults as five fields. The static descriptors pair each field name with a tag
 * from 1 to 5.
 */
public final class BarcodeLogEncoder implements o0oOOo_2 {
    public static final BarcodeLogEncoder INSTANCE;
    public static final oo00oO_2 detectedBarcodeFormats;
    public static final oo00oO_2 detectedBarcodeValueTypes;
    public static final oo00oO_2 imageInfo;
    public static final oo00oO_2 inferenceCommonLogEvent;
    public static final oo00oO_2 options;

    static {
        INSTANCE = new BarcodeLogEncoder();
        // Tags run 1 to 5 in the order inferenceCommonLogEvent, options, detectedBarcodeFormats,
        // detectedBarcodeValueTypes, imageInfo. Keep each number paired with its name.
        oo00oO_2.OooO0O0_2 of = oo00oO_2.OooO00o("inferenceCommonLogEvent");
        FieldTagBuilder fieldTagBuilder = new FieldTagBuilder();
        fieldTagBuilder.add(1);
        inferenceCommonLogEvent = of.OooO0O0(fieldTagBuilder.build()).OooO00o();
        oo00oO_2.OooO0O0_2 of2 = oo00oO_2.OooO00o("options");
        FieldTagBuilder fieldTagBuilder2 = new FieldTagBuilder();
        fieldTagBuilder2.add(2);
        options = of2.OooO0O0(fieldTagBuilder2.build()).OooO00o();
        oo00oO_2.OooO0O0_2 of3 = oo00oO_2.OooO00o("detectedBarcodeFormats");
        FieldTagBuilder fieldTagBuilder3 = new FieldTagBuilder();
        fieldTagBuilder3.add(3);
        detectedBarcodeFormats = of3.OooO0O0(fieldTagBuilder3.build()).OooO00o();
        oo00oO_2.OooO0O0_2 of4 = oo00oO_2.OooO00o("detectedBarcodeValueTypes");
        FieldTagBuilder fieldTagBuilder4 = new FieldTagBuilder();
        fieldTagBuilder4.add(4);
        detectedBarcodeValueTypes = of4.OooO0O0(fieldTagBuilder4.build()).OooO00o();
        oo00oO_2.OooO0O0_2 of5 = oo00oO_2.OooO00o("imageInfo");
        FieldTagBuilder fieldTagBuilder5 = new FieldTagBuilder();
        fieldTagBuilder5.add(5);
        imageInfo = of5.OooO0O0(fieldTagBuilder5.build()).OooO00o();
    }

    @Override
    public final void OooO00o(final Object o, final Object o2) throws IOException {
        // Any value that is not a DetectorResults fails here with a ClassCastException.
        final DetectorResults detectorResults = (DetectorResults)o;
        final o0O0o_2 objectEncoderContext = (o0O0o_2)o2;
        // getFirst to getFifth map to tags 1 to 5 in turn. A new component needs its own
        // descriptor and its own write here.
        objectEncoderContext.OooO0O0(BarcodeLogEncoder.inferenceCommonLogEvent, detectorResults.getFirst());
        objectEncoderContext.OooO0O0(BarcodeLogEncoder.options, detectorResults.getSecond());
        objectEncoderContext.OooO0O0(BarcodeLogEncoder.detectedBarcodeFormats, detectorResults.getThird());
        objectEncoderContext.OooO0O0(BarcodeLogEncoder.detectedBarcodeValueTypes, detectorResults.getFourth());
        objectEncoderContext.OooO0O0(BarcodeLogEncoder.imageInfo, detectorResults.getFifth());
    }
}
