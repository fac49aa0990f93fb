/*
 * Defines the protobuf field layout for a seven-field record, tagged 1 to 7 in this order: a
 * duration in milliseconds, three error fields (handled, partially handled and unhandled), a model
 * namespace, a delegate filter and an HTTP response code. The descriptors are static constants
 * built during class initialization. A single stateless INSTANCE implements ObjectEncoder.
 */
package app.metrics.encoders;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class ErrorStatsEncoder implements ObjectEncoder {
    /**
     * This is the only instance, and the class has no instance fields.
     */
    public static final ErrorStatsEncoder INSTANCE = new ErrorStatsEncoder();
    public static final FieldDescriptor durationMsDescriptor;
    public static final FieldDescriptor handledErrorsDescriptor;
    public static final FieldDescriptor partiallyHandledErrorsDescriptor;
    public static final FieldDescriptor unhandledErrorsDescriptor;
    public static final FieldDescriptor modelNamespaceDescriptor;
    public static final FieldDescriptor delegateFilterDescriptor;
    public static final FieldDescriptor httpResponseCodeDescriptor;

    static {
        // Every descriptor follows the same three steps: name the field, set its tag on a fresh
        // AtProtobuf, and attach that as a property. Tags 1 to 7 must stay distinct, because two
        // fields with one tag would collide on the wire.
        FieldDescriptor.Builder fieldDescriptor = FieldDescriptor.builder("durationMs");
        AtProtobuf tagBuilder = new AtProtobuf();
        tagBuilder.tag(1);
        durationMsDescriptor = fieldDescriptor.withProperty(tagBuilder.build()).build();

        fieldDescriptor = FieldDescriptor.builder("handledErrors");
        tagBuilder = new AtProtobuf();
        tagBuilder.tag(2);
        handledErrorsDescriptor = fieldDescriptor.withProperty(tagBuilder.build()).build();

        fieldDescriptor = FieldDescriptor.builder("partiallyHandledErrors");
        tagBuilder = new AtProtobuf();
        tagBuilder.tag(3);
        partiallyHandledErrorsDescriptor = fieldDescriptor.withProperty(tagBuilder.build()).build();

        fieldDescriptor = FieldDescriptor.builder("unhandledErrors");
        tagBuilder = new AtProtobuf();
        tagBuilder.tag(4);
        unhandledErrorsDescriptor = fieldDescriptor.withProperty(tagBuilder.build()).build();

        fieldDescriptor = FieldDescriptor.builder("modelNamespace");
        tagBuilder = new AtProtobuf();
        tagBuilder.tag(5);
        modelNamespaceDescriptor = fieldDescriptor.withProperty(tagBuilder.build()).build();

        fieldDescriptor = FieldDescriptor.builder("delegateFilter");
        tagBuilder = new AtProtobuf();
        tagBuilder.tag(6);
        delegateFilterDescriptor = fieldDescriptor.withProperty(tagBuilder.build()).build();

        // httpResponseCode takes the last tag, 7, so a new field would use 8.
        fieldDescriptor = FieldDescriptor.builder("httpResponseCode");
        tagBuilder = new AtProtobuf();
        tagBuilder.tag(7);
        httpResponseCodeDescriptor = fieldDescriptor.withProperty(tagBuilder.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // A null value is rejected with NullPointerException.
        Preconditions.checkNotNull(obj);
        // The cast requires an ObjectEncoderContext, and other types throw ClassCastException.
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
