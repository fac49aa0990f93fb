package app.events;

import java.io.IOException;
import o00Oo0Oo.o0O0o_2;
import o00Oo0Oo.o0oOOo_2;
import o00Oo0Oo.oo00oO_2;

/**
 * Encodes a SettingsResult as three fields: settings under logEventKey (tag 1), count under
 * eventCount (tag 2) and status under inferenceDurationStats (tag 3).
 */
public final class InferenceStatsEncoder implements o0oOOo_2 {
    public static final InferenceStatsEncoder instance = new InferenceStatsEncoder();
    public static final oo00oO_2 logEventKeyField;
    public static final oo00oO_2 eventCountField;
    public static final oo00oO_2 inferenceDurationStatsField;

    static {
        oo00oO_2.OooO0O0_2 logEventKeyBuilder = oo00oO_2.OooO00o("logEventKey");
        FieldTagBuilder logEventKeyTag = new FieldTagBuilder();
        logEventKeyTag.tag(1);
        logEventKeyField = logEventKeyBuilder.OooO0O0(logEventKeyTag.build()).OooO00o();
        oo00oO_2.OooO0O0_2 eventCountBuilder = oo00oO_2.OooO00o("eventCount");
        FieldTagBuilder eventCountTag = new FieldTagBuilder();
        eventCountTag.tag(2);
        eventCountField = eventCountBuilder.OooO0O0(eventCountTag.build()).OooO00o();
        oo00oO_2.OooO0O0_2 inferenceDurationStatsBuilder = oo00oO_2.OooO00o("inferenceDurationStats");
        FieldTagBuilder inferenceDurationStatsTag = new FieldTagBuilder();
        inferenceDurationStatsTag.tag(3);
        inferenceDurationStatsField = inferenceDurationStatsBuilder.OooO0O0(inferenceDurationStatsTag.build()).OooO00o();
    }

    @Override
    public final void OooO00o(Object info, Object target) throws IOException {
        // Any other input type fails this cast with ClassCastException before anything is written.
        SettingsResult stats = (SettingsResult) info;
        o0O0o_2 context = (o0O0o_2) target;
        context.OooO0O0(logEventKeyField, stats.getSettings());
        context.OooO0O0(eventCountField, stats.getCount());
        context.OooO0O0(inferenceDurationStatsField, stats.getStatus());
    }
}
