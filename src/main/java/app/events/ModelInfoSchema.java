/*
 * Object encoder for model information with name, stages and runMiniBenchmark fields, reached
 * through the shared INSTANCE; its static block prepares protobuf descriptors for them.
 */
package app.events;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class ModelInfoSchema implements ObjectEncoder {
    public static final ModelInfoSchema INSTANCE = new ModelInfoSchema();

    static {
        // Tags 1 to 3 follow the order name, stages, runMiniBenchmark, and each is set on its own
        // AtProtobuf before that descriptor is built.
        FieldDescriptor.Builder nameField = FieldDescriptor.builder("name");
        AtProtobuf nameTag = new AtProtobuf();
        nameTag.tag(1);
        nameField.withProperty(nameTag.build()).build();
        FieldDescriptor.Builder stagesField = FieldDescriptor.builder("stages");
        AtProtobuf stagesTag = new AtProtobuf();
        stagesTag.tag(2);
        stagesField.withProperty(stagesTag.build()).build();
        FieldDescriptor.Builder runMiniBenchmarkField = FieldDescriptor.builder("runMiniBenchmark");
        AtProtobuf runMiniBenchmarkTag = new AtProtobuf();
        runMiniBenchmarkTag.tag(3);
        runMiniBenchmarkField.withProperty(runMiniBenchmarkTag.build()).build();
    }

    @Override
    public final void encode(Object value, Object context) {
        // A null value fails here with a NullPointerException before the context cast.
        Preconditions.checkNotNull(value);
        // Any context that is not an ObjectEncoderContext makes this cast throw
        // ClassCastException.
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        // Always fails with a NullPointerException.
        throw null;
    }
}
