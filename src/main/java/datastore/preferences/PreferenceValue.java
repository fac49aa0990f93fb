/*
 * Implements a protobuf-lite message that holds one preference value of eight kinds: boolean,
 * float, int, long, string, string set, double or bytes. The oneof is kept in two shared fields,
 * value_ for the boxed payload and valueCase_ for the field number of the kind held. Each setter
 * overwrites both fields, so setting one kind replaces any other. Getters check valueCase_ and
 * return a typed default when a different kind is held. Builder edits a copied instance through
 * the static assign helpers, and dynamicMethod supplies the runtime with instances, builders,
 * schema info and a lazily made parser.
 */
package datastore.preferences;

import androidx.datastore.preferences.PreferencesProto;
import androidx.datastore.preferences.protobuf.ByteString;
import androidx.datastore.preferences.protobuf.GeneratedMessageLite;
import androidx.datastore.preferences.protobuf.MessageLiteOrBuilder;
import androidx.datastore.preferences.protobuf.Parser;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PreferenceValue extends GeneratedMessageLite implements MessageLiteOrBuilder {
    /**
     * These field numbers are the wire tags and also the values stored in valueCase_, and they
     * agree with the ValueCase numbering.
     */
    public static final int BOOLEAN_FIELD_NUMBER = 1;
    public static final int BYTES_FIELD_NUMBER = 8;
    private static final PreferenceValue DEFAULT_INSTANCE;
    public static final int DOUBLE_FIELD_NUMBER = 7;
    public static final int FLOAT_FIELD_NUMBER = 2;
    public static final int INTEGER_FIELD_NUMBER = 3;
    public static final int LONG_FIELD_NUMBER = 4;
    /**
     * Created on the first GET_PARSER request; volatile so that the double-checked publish in
     * dynamicMethod is seen by other threads.
     */
    private static volatile Parser<PreferenceValue> PARSER = null;
    public static final int STRING_FIELD_NUMBER = 5;
    public static final int STRING_SET_FIELD_NUMBER = 6;
    /**
     * Boxed payload of the current kind, or null while no kind is set.
     */
    private Object value_;
    /**
     * 0 means no value is set; otherwise it is the field number of the kind held in value_.
     */
    private int valueCase_ = 0;

    public enum ValueCase {
        BOOLEAN(1),
        FLOAT(2),
        INTEGER(3),
        LONG(4),
        STRING(5),
        STRING_SET(6),
        DOUBLE(7),
        BYTES(8),
        /**
         * VALUE_NOT_SET carries 0, the same number valueCase_ starts at.
         */
        VALUE_NOT_SET(0);

        private final int value;

        ValueCase(int value) {
            this.value = value;
        }

        /**
         * Returns a new array on each call, with VALUE_NOT_SET listed last.
         */
        public static ValueCase[] getAll() {
            return new ValueCase[]{BOOLEAN, FLOAT, INTEGER, LONG, STRING, STRING_SET, DOUBLE, BYTES, VALUE_NOT_SET};
        }

        /**
         * Maps a stored case number to its enum. Any number outside 0 to 8 yields null, so
         * forNumber(9) returns null rather than throwing.
         */
        public static ValueCase forNumber(int field) {
            switch (field) {
                case 0:
                    return VALUE_NOT_SET;
                case 1:
                    return BOOLEAN;
                case 2:
                    return FLOAT;
                case 3:
                    return INTEGER;
                case 4:
                    return LONG;
                case 5:
                    return STRING;
                case 6:
                    return STRING_SET;
                case 7:
                    return DOUBLE;
                case 8:
                    return BYTES;
                default:
                    return null;
            }
        }
    }

    /**
     * Each setter calls copyOnWrite first, so a message already returned by build is not changed;
     * instance then refers to the private copy being edited.
     */
    public static final class Builder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
        // Marker-typed constructor used when the message creates its own builder.
        public Builder(DefaultConstructorMarker marker) {
            this();
        }

        public Builder setBoolean(boolean value) {
            copyOnWrite();
            PreferenceValue.assignBoolean((PreferenceValue) instance, value);
            return this;
        }

        public Builder setBytes(ByteString value) {
            copyOnWrite();
            PreferenceValue.assignBytes((PreferenceValue) instance, value);
            return this;
        }

        public Builder setInteger(int value) {
            copyOnWrite();
            PreferenceValue.assignInteger((PreferenceValue) instance, value);
            return this;
        }

        public Builder setDouble(double value) {
            copyOnWrite();
            PreferenceValue.assignDouble((PreferenceValue) instance, value);
            return this;
        }

        public Builder setFloat(float value) {
            copyOnWrite();
            PreferenceValue.assignFloat((PreferenceValue) instance, value);
            return this;
        }

        public Builder setString(String value) {
            copyOnWrite();
            PreferenceValue.assignString((PreferenceValue) instance, value);
            return this;
        }

        public Builder setLong(long value) {
            copyOnWrite();
            PreferenceValue.assignLong((PreferenceValue) instance, value);
            return this;
        }

        public Builder setStringSet(PreferencesProto.StringSet.Builder value) {
            copyOnWrite();
            // The StringSet builder is built at call time, and the built message is what gets
            // stored.
            PreferenceValue.assignStringSet((PreferenceValue) instance, (PreferencesProto.StringSet) value.build());
            return this;
        }

        public Builder() {
            // Starts from the shared default instance, which copyOnWrite copies before the first
            // change.
            super(PreferenceValue.defaultInstanceForBuilder());
        }
    }

    public ValueCase getValueCase() {
        // Returns null only if valueCase_ holds a number outside 0 to 8, and no setter here writes
        // such a number.
        return ValueCase.forNumber(this.valueCase_);
    }

    public boolean getBoolean() {
        // Reading a kind other than the one set is not an error: after setInteger(5), getBoolean()
        // returns false.
        if (this.valueCase_ == 1) {
            return (Boolean) this.value_;
        }
        return false;
    }

    public final void setBoolean(boolean value) {
        this.valueCase_ = 1;
        this.value_ = value ? Boolean.valueOf(true) : Boolean.valueOf(false);
    }

    public float getFloat() {
        if (this.valueCase_ == 2) {
            return ((Float) this.value_).floatValue();
        }
        return 0.0F;
    }

    public final void setFloat(float value) {
        this.valueCase_ = 2;
        this.value_ = Float.valueOf(value);
    }

    public int getInteger() {
        if (this.valueCase_ == 3) {
            return ((Integer) this.value_).intValue();
        }
        return 0;
    }

    public final void setInteger(int value) {
        this.valueCase_ = 3;
        this.value_ = Integer.valueOf(value);
    }

    public long getLong() {
        if (this.valueCase_ == 4) {
            return ((Long) this.value_).longValue();
        }
        return 0;
    }

    public final void setLong(long value) {
        this.valueCase_ = 4;
        this.value_ = Long.valueOf(value);
    }

    public String getString() {
        if (this.valueCase_ == 5) {
            return (String) this.value_;
        }
        // Returns an empty string rather than null when another kind is held.
        return "";
    }

    public final void setString(String value) {
        // getClass() on a null argument throws NullPointerException before either field changes,
        // so a rejected null leaves the message as it was.
        value.getClass();
        this.valueCase_ = 5;
        this.value_ = value;
    }

    public PreferencesProto.StringSet getStringSet() {
        if (this.valueCase_ == 6) {
            return (PreferencesProto.StringSet) this.value_;
        }
        return PreferencesProto.StringSet.getDefaultInstance();
    }

    public final void setStringSet(PreferencesProto.StringSet value) {
        // Same null guard as setString: a null StringSet throws before value_ or valueCase_ is
        // touched.
        value.getClass();
        // Unlike the other setters, this assigns value_ before valueCase_; the end state is the
        // same.
        this.value_ = value;
        this.valueCase_ = 6;
    }

    public double getDouble() {
        if (this.valueCase_ == 7) {
            return ((Double) this.value_).doubleValue();
        }
        return 0.0;
    }

    public final void setDouble(double value) {
        this.valueCase_ = 7;
        this.value_ = Double.valueOf(value);
    }

    public ByteString getBytes() {
        if (this.valueCase_ == 8) {
            return (ByteString) this.value_;
        }
        return ByteString.EMPTY;
    }

    public final void setBytes(ByteString value) {
        // Null guard again, so a null ByteString throws before the case changes to 8.
        value.getClass();
        this.valueCase_ = 8;
        this.value_ = value;
    }

    public static PreferenceValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The default instance creates the builder through the NEW_BUILDER branch of dynamicMethod.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    // Static entry points used by the builder to mutate its message.
    public static void assignString(PreferenceValue message, String value) {
        message.setString(value);
    }

    public static void assignLong(PreferenceValue message, long value) {
        message.setLong(value);
    }

    /**
     * Used only by Builder's no-argument constructor, as its starting message.
     */
    public static PreferenceValue defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static void assignDouble(PreferenceValue message, double value) {
        message.setDouble(value);
    }

    public static void assignStringSet(PreferenceValue message, PreferencesProto.StringSet value) {
        message.setStringSet(value);
    }

    public static void assignBytes(PreferenceValue message, ByteString value) {
        message.setBytes(value);
    }

    public static void assignBoolean(PreferenceValue message, boolean value) {
        message.setBoolean(value);
    }

    public static void assignInteger(PreferenceValue message, int value) {
        message.setInteger(value);
    }

    public static void assignFloat(PreferenceValue message, float value) {
        message.setFloat(value);
    }

    static {
        // The default instance has no kind set. Registering it lets the runtime look it up by
        // class.
        PreferenceValue defaultInstance = new PreferenceValue();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PreferenceValue.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object ignoredArg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PreferenceValue();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                // The object list names the two oneof storage fields and the StringSet message
                // class, which the runtime uses to reach the fields.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"value_", "valueCase_", PreferencesProto.StringSet.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: an existing parser is returned without taking the lock,
                // and the second read inside the lock keeps two threads from each creating one.
                Parser<PreferenceValue> parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (PreferenceValue.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Returns 1, which reports the message as initialized without any check.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                // Nothing is memoized, so the set request is ignored.
                return null;
            default:
                // Any request kind not handled above is rejected.
                throw new UnsupportedOperationException();
        }
    }
}
