/*
 * Encoder that turns a TimingStats into six tagged latency fields: the maximum, the minimum, the
 * average and three quartile points, all in milliseconds. A static block builds the descriptors
 * once, and encode copies one getter into each field.
 */
package app.events;

import java.io.IOException;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class LatencyStatsEncoder implements ObjectEncoder {
    public static final LatencyStatsEncoder INSTANCE = new LatencyStatsEncoder();
    /**
     * The six descriptors are shared by all calls and are filled before INSTANCE can be used,
     * because both are set during class initialization.
     */
    public static final FieldDescriptor maxMsDescriptor;
    public static final FieldDescriptor minMsDescriptor;
    public static final FieldDescriptor avgMsDescriptor;
    public static final FieldDescriptor firstQuartileMsDescriptor;
    public static final FieldDescriptor medianMsDescriptor;
    public static final FieldDescriptor thirdQuartileMsDescriptor;

    static {
        // Tags run from 1 to 6 in the order max, min, avg, first quartile, median, third quartile.
        // Changing a tag changes the field number on the wire.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("maxMs");
        AtProtobuf fieldTagBuilder = new AtProtobuf();
        fieldTagBuilder.tag(1);
        maxMsDescriptor = builder.withProperty(fieldTagBuilder.build()).build();
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder("minMs");
        AtProtobuf fieldTagBuilder1 = new AtProtobuf();
        fieldTagBuilder1.tag(2);
        minMsDescriptor = builder1.withProperty(fieldTagBuilder1.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("avgMs");
        AtProtobuf fieldTagBuilder2 = new AtProtobuf();
        fieldTagBuilder2.tag(3);
        avgMsDescriptor = builder2.withProperty(fieldTagBuilder2.build()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("firstQuartileMs");
        AtProtobuf fieldTagBuilder3 = new AtProtobuf();
        fieldTagBuilder3.tag(4);
        firstQuartileMsDescriptor = builder3.withProperty(fieldTagBuilder3.build()).build();
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder("medianMs");
        AtProtobuf fieldTagBuilder4 = new AtProtobuf();
        fieldTagBuilder4.tag(5);
        medianMsDescriptor = builder4.withProperty(fieldTagBuilder4.build()).build();
        FieldDescriptor.Builder builder5 = FieldDescriptor.builder("thirdQuartileMs");
        AtProtobuf fieldTagBuilder5 = new AtProtobuf();
        fieldTagBuilder5.tag(6);
        thirdQuartileMsDescriptor = builder5.withProperty(fieldTagBuilder5.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj1) throws IOException {
        // Throws ClassCastException unless obj is a TimingStats and obj1 is an
        // ObjectEncoderContext.
        TimingStats timingStats = (TimingStats) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj1;
        // For example, stats whose getMaxMs returns 120 add 120 under maxMs with tag 1. Each
        // following line does the same for its own tag.
        context.add(maxMsDescriptor, timingStats.getMaxMs());
        context.add(minMsDescriptor, timingStats.getMinMs());
        context.add(avgMsDescriptor, timingStats.getAvgMs());
        context.add(firstQuartileMsDescriptor, timingStats.getFirstQuartileMs());
        context.add(medianMsDescriptor, timingStats.getMedianMs());
        // Every value is added in tag order, and the method adds no other fields.
        context.add(thirdQuartileMsDescriptor, timingStats.getThirdQuartileMs());
    }
}
