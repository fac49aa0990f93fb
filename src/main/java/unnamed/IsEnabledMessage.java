/*
 * Carries one nullable Boolean flag and converts it to and from a one-element list, the payload
 * MessageCodec writes after its 130 tag. Equality and hashing both work on that list, so two
 * messages match exactly when their flags do, with null matching null.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class IsEnabledMessage {

    /**
     * Stateless decoder shared by every read of tag -126 in MessageCodec.
     */
    public static final IsEnabledMessageDecoder decoder = new IsEnabledMessageDecoder((DefaultConstructorMarker) null);

    public final Boolean enabled;

    public IsEnabledMessage(Boolean bool) {
        this.enabled = bool;
    }

    public static final class IsEnabledMessageDecoder {

        public IsEnabledMessageDecoder() {
        }

        public IsEnabledMessageDecoder(DefaultConstructorMarker marker) {
            this();
        }

        public final IsEnabledMessage decode(List<? extends Object> pigeonVar_list) {
            Intrinsics.checkNotNull(pigeonVar_list, "pigeonVar_list");
            // Reads index 0 only: an empty list throws, a non-Boolean element fails the cast, and
            // a null element gives a null flag.
            Boolean bool = (Boolean) pigeonVar_list.get(0);
            return new IsEnabledMessage(bool);
        }
    }

    public final List<Object> toList() {
        return CollectionsKt.listOf(this.enabled);
    }

    public boolean equals(Object other) {
        if (other instanceof IsEnabledMessage) {
            if (this == other) {
                return true;
            }
            return MessageUtils.areEqual(toList(), ((IsEnabledMessage) other).toList());
        }
        return false;
    }

    public int hashCode() {
        return toList().hashCode();
    }

    public String toString() {
        return "IsEnabledMessage(enabled=" + this.enabled + ")";
    }
}
