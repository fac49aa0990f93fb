package app.events;

import java.io.IOException;

import encoding.EncoderContext;
import encoding.FieldSpec;
import encoding.ValueEncoder;

/**
 * Stateless encoder that writes a TimingStats as six tagged millisecond fields. Use the shared
 * INSTANCE.
 */
public final class LatencyStatsEncoder implements ValueEncoder {
    public static final LatencyStatsEncoder INSTANCE = new LatencyStatsEncoder();
    public static final FieldSpec maxMsDescriptor;
    public static final FieldSpec minMsDescriptor;
    public static final FieldSpec avgMsDescriptor;
    public static final FieldSpec firstQuartileMsDescriptor;
    public static final FieldSpec medianMsDescriptor;
    public static final FieldSpec thirdQuartileMsDescriptor;

    static {
        FieldSpec.Builder builder = FieldSpec.named("maxMs");
        FieldTagBuilder fieldTagBuilder = new FieldTagBuilder();
        fieldTagBuilder.tag(1);
        maxMsDescriptor = builder.withTag(fieldTagBuilder.build()).create();
        FieldSpec.Builder builder1 = FieldSpec.named("minMs");
        FieldTagBuilder fieldTagBuilder1 = new FieldTagBuilder();
        fieldTagBuilder1.tag(2);
        minMsDescriptor = builder1.withTag(fieldTagBuilder1.build()).create();
        FieldSpec.Builder builder2 = FieldSpec.named("avgMs");
        FieldTagBuilder fieldTagBuilder2 = new FieldTagBuilder();
        fieldTagBuilder2.tag(3);
        avgMsDescriptor = builder2.withTag(fieldTagBuilder2.build()).create();
        FieldSpec.Builder builder3 = FieldSpec.named("firstQuartileMs");
        FieldTagBuilder fieldTagBuilder3 = new FieldTagBuilder();
        fieldTagBuilder3.tag(4);
        firstQuartileMsDescriptor = builder3.withTag(fieldTagBuilder3.build()).create();
        FieldSpec.Builder builder4 = FieldSpec.named("medianMs");
        FieldTagBuilder fieldTagBuilder4 = new FieldTagBuilder();
        fieldTagBuilder4.tag(5);
        medianMsDescriptor = builder4.withTag(fieldTagBuilder4.build()).create();
        FieldSpec.Builder builder5 = FieldSpec.named("thirdQuartileMs");
        FieldTagBuilder fieldTagBuilder5 = new FieldTagBuilder();
        fieldTagBuilder5.tag(6);
        thirdQuartileMsDescriptor = builder5.withTag(fieldTagBuilder5.build()).create();
    }

    @Override
    public final void encode(Object obj, Object obj1) throws IOException {
        TimingStats timingStats = (TimingStats) obj;
        EncoderContext context = (EncoderContext) obj1;
        context.put(maxMsDescriptor, timingStats.getMaxMs());
        context.put(minMsDescriptor, timingStats.getMinMs());
        context.put(avgMsDescriptor, timingStats.getAvgMs());
        context.put(firstQuartileMsDescriptor, timingStats.getFirstQuartileMs());
        context.put(medianMsDescriptor, timingStats.getMedianMs());
        context.put(thirdQuartileMsDescriptor, timingStats.getThirdQuartileMs());
    }
}
