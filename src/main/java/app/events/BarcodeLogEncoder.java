/*
 * Serializes a DetectorResults object into a protobuf-style log record through the Firebase
 * encoders API. The static block builds five field descriptors, each tagged with a protobuf field
 * number from 1 to 5, and keeps them in public fields alongside one shared INSTANCE. encode writes
 * the five values of a DetectorResults to the given ObjectEncoderContext under those descriptors.
 * The tag numbers, not the names, fix where each value lands in the encoded output.
 */
package app.events;

import java.io.IOException;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class BarcodeLogEncoder implements ObjectEncoder {
    public static final BarcodeLogEncoder INSTANCE;
    public static final FieldDescriptor detectedBarcodeFormats;
    public static final FieldDescriptor detectedBarcodeValueTypes;
    public static final FieldDescriptor imageInfo;
    public static final FieldDescriptor inferenceCommonLogEvent;
    public static final FieldDescriptor options;

    static {
        INSTANCE = new BarcodeLogEncoder();
        // Each descriptor pairs a field name with an AtProtobuf tag, so changing a tag moves that
        // value to another field number in the encoded output.
        FieldDescriptor.Builder of = FieldDescriptor.builder("inferenceCommonLogEvent");
        AtProtobuf fieldTagBuilder = new AtProtobuf();
        fieldTagBuilder.tag(1);
        inferenceCommonLogEvent = of.withProperty(fieldTagBuilder.build()).build();
        FieldDescriptor.Builder of2 = FieldDescriptor.builder("options");
        AtProtobuf fieldTagBuilder2 = new AtProtobuf();
        fieldTagBuilder2.tag(2);
        options = of2.withProperty(fieldTagBuilder2.build()).build();
        FieldDescriptor.Builder of3 = FieldDescriptor.builder("detectedBarcodeFormats");
        AtProtobuf fieldTagBuilder3 = new AtProtobuf();
        fieldTagBuilder3.tag(3);
        detectedBarcodeFormats = of3.withProperty(fieldTagBuilder3.build()).build();
        FieldDescriptor.Builder of4 = FieldDescriptor.builder("detectedBarcodeValueTypes");
        AtProtobuf fieldTagBuilder4 = new AtProtobuf();
        fieldTagBuilder4.tag(4);
        detectedBarcodeValueTypes = of4.withProperty(fieldTagBuilder4.build()).build();
        FieldDescriptor.Builder of5 = FieldDescriptor.builder("imageInfo");
        AtProtobuf fieldTagBuilder5 = new AtProtobuf();
        fieldTagBuilder5.tag(5);
        imageInfo = of5.withProperty(fieldTagBuilder5.build()).build();
    }

    @Override
    public final void encode(final Object o, final Object o2) throws IOException {
        // Both arguments are cast without checks, so a value of any other type fails with a
        // ClassCastException. The getters map in order to tags 1 to 5: getFirst goes to
        // inferenceCommonLogEvent, getSecond to options, and so on through getFifth to imageInfo.
        final DetectorResults detectorResults = (DetectorResults)o;
        final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext)o2;
        objectEncoderContext.add(BarcodeLogEncoder.inferenceCommonLogEvent, detectorResults.getFirst());
        objectEncoderContext.add(BarcodeLogEncoder.options, detectorResults.getSecond());
        objectEncoderContext.add(BarcodeLogEncoder.detectedBarcodeFormats, detectorResults.getThird());
        objectEncoderContext.add(BarcodeLogEncoder.detectedBarcodeValueTypes, detectorResults.getFourth());
        objectEncoderContext.add(BarcodeLogEncoder.imageInfo, detectorResults.getFifth());
    }
}
