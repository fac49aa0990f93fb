/*
 * Object encoder for a one-field message, userSelectedArea under protobuf tag 1, shared through a
 * static instance.
 */
package app.events;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class UserSelectedAreaEncoder implements ObjectEncoder {
    public static final UserSelectedAreaEncoder instance = new UserSelectedAreaEncoder();

    static {
        // The descriptor is built only once, when the class initializes.
        FieldDescriptor.Builder userSelectedAreaBuilder = FieldDescriptor.builder("userSelectedArea");
        AtProtobuf userSelectedAreaTag = new AtProtobuf();
        userSelectedAreaTag.tag(1);
        userSelectedAreaBuilder.withProperty(userSelectedAreaTag.build()).build();
    }

    @Override
    public final void encode(Object data, Object target) {
        // Null data is rejected with a NullPointerException from Preconditions, ahead of the
        // context cast.
        Preconditions.checkNotNull(data);
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        // This event type is never encoded; any attempt fails.
        throw null;
    }
}
