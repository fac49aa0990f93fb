/*
 * Carries one nullable Boolean enable value and converts it to and from a one-element list, the
 * payload MessageCodec writes after its 129 tag. Equality and hashing both use that list, so two
 * messages are equal exactly when their values are, including when both are null.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ToggleMessage {

    /**
     * Stateless decoder shared by every read of tag -127 in MessageCodec.
     */
    public static final ToggleMessageDecoder decoder = new ToggleMessageDecoder((DefaultConstructorMarker) null);

    public final Boolean enable;

    public ToggleMessage(Boolean bool) {
        this.enable = bool;
    }

    public final Boolean getEnable() {
        return this.enable;
    }

    public static final class ToggleMessageDecoder {

        public ToggleMessageDecoder() {
        }

        public ToggleMessageDecoder(DefaultConstructorMarker marker) {
            this();
        }

        public final ToggleMessage decode(List<? extends Object> pigeonVar_list) {
            Intrinsics.checkNotNull(pigeonVar_list, "pigeonVar_list");
            // Reads index 0 only: extra elements are ignored, an empty list throws, and a
            // non-Boolean value fails the cast.
            Boolean bool = (Boolean) pigeonVar_list.get(0);
            return new ToggleMessage(bool);
        }
    }

    public final List<Object> toList() {
        return CollectionsKt.listOf(this.enable);
    }

    public boolean equals(Object other) {
        if (other instanceof ToggleMessage) {
            if (this == other) {
                return true;
            }
            return MessageUtils.areEqual(toList(), ((ToggleMessage) other).toList());
        }
        return false;
    }

    public int hashCode() {
        return toList().hashCode();
    }

    public String toString() {
        return "ToggleMessage(enable=" + this.enable + ")";
    }
}
