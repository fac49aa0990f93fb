/*
 * Object encoder for a metric record with numSamples, errorCode and metricResults fields, reached
 * through the shared INSTANCE; its static block prepares protobuf descriptors numbering these
 * fields 1, 2 and 3.
 */
package app.events;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class MetricSchema implements ObjectEncoder {
    public static final MetricSchema INSTANCE = new MetricSchema();

    static {
        // Each field follows the same steps: name the descriptor, attach an AtProtobuf property
        // carrying its tag, then build it.
        FieldDescriptor.Builder numSamplesField = FieldDescriptor.builder("numSamples");
        AtProtobuf numSamplesTag = new AtProtobuf();
        numSamplesTag.tag(1);
        numSamplesField.withProperty(numSamplesTag.build()).build();
        FieldDescriptor.Builder errorCodeField = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCodeTag = new AtProtobuf();
        errorCodeTag.tag(2);
        errorCodeField.withProperty(errorCodeTag.build()).build();
        FieldDescriptor.Builder metricResultsField = FieldDescriptor.builder("metricResults");
        AtProtobuf metricResultsTag = new AtProtobuf();
        metricResultsTag.tag(3);
        metricResultsField.withProperty(metricResultsTag.build()).build();
    }

    @Override
    public final void encode(Object value, Object context) {
        // A null value is rejected here before the context is cast.
        Preconditions.checkNotNull(value);
        // Any context that is not an ObjectEncoderContext makes this cast throw
        // ClassCastException.
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        // Always fails with a NullPointerException.
        throw null;
    }
}
