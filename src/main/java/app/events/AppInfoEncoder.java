package app.events;

import java.io.IOException;
import o00Oo0Oo.o0O0o_2;
import o00Oo0Oo.o0oOOo_2;
import o00Oo0Oo.oo00oO_2;

/**
 * Encodes a DetectionMetadata as fourteen fields, tagged 1 to 14 in declaration order. Each
 * descriptor pairs a field name with its tag.
 */
public final class AppInfoEncoder implements o0oOOo_2 {
    public static final AppInfoEncoder instance = new AppInfoEncoder();
    public static final oo00oO_2 appIdField;
    public static final oo00oO_2 appVersionField;
    public static final oo00oO_2 firebaseProjectIdField;
    public static final oo00oO_2 mlSdkVersionField;
    public static final oo00oO_2 tfliteSchemaVersionField;
    public static final oo00oO_2 gcmSenderIdField;
    public static final oo00oO_2 apiKeyField;
    public static final oo00oO_2 languagesField;
    public static final oo00oO_2 mlSdkInstanceIdField;
    public static final oo00oO_2 isClearcutClientField;
    public static final oo00oO_2 isStandaloneMlkitField;
    public static final oo00oO_2 isJsonLoggingField;
    public static final oo00oO_2 buildLevelField;
    public static final oo00oO_2 optionalModuleVersionField;

    static {
        oo00oO_2.OooO0O0_2 appIdBuilder = oo00oO_2.OooO00o("appId");
        FieldTagBuilder appIdTag = new FieldTagBuilder();
        appIdTag.tag(1);
        appIdField = appIdBuilder.OooO0O0(appIdTag.build()).OooO00o();
        oo00oO_2.OooO0O0_2 appVersionBuilder = oo00oO_2.OooO00o("appVersion");
        FieldTagBuilder appVersionTag = new FieldTagBuilder();
        appVersionTag.tag(2);
        appVersionField = appVersionBuilder.OooO0O0(appVersionTag.build()).OooO00o();
        oo00oO_2.OooO0O0_2 firebaseProjectIdBuilder = oo00oO_2.OooO00o("firebaseProjectId");
        FieldTagBuilder firebaseProjectIdTag = new FieldTagBuilder();
        firebaseProjectIdTag.tag(3);
        firebaseProjectIdField = firebaseProjectIdBuilder.OooO0O0(firebaseProjectIdTag.build()).OooO00o();
        oo00oO_2.OooO0O0_2 mlSdkVersionBuilder = oo00oO_2.OooO00o("mlSdkVersion");
        FieldTagBuilder mlSdkVersionTag = new FieldTagBuilder();
        mlSdkVersionTag.tag(4);
        mlSdkVersionField = mlSdkVersionBuilder.OooO0O0(mlSdkVersionTag.build()).OooO00o();
        oo00oO_2.OooO0O0_2 tfliteSchemaVersionBuilder = oo00oO_2.OooO00o("tfliteSchemaVersion");
        FieldTagBuilder tfliteSchemaVersionTag = new FieldTagBuilder();
        tfliteSchemaVersionTag.tag(5);
        tfliteSchemaVersionField = tfliteSchemaVersionBuilder.OooO0O0(tfliteSchemaVersionTag.build()).OooO00o();
        oo00oO_2.OooO0O0_2 gcmSenderIdBuilder = oo00oO_2.OooO00o("gcmSenderId");
        FieldTagBuilder gcmSenderIdTag = new FieldTagBuilder();
        gcmSenderIdTag.tag(6);
        gcmSenderIdField = gcmSenderIdBuilder.OooO0O0(gcmSenderIdTag.build()).OooO00o();
        oo00oO_2.OooO0O0_2 apiKeyBuilder = oo00oO_2.OooO00o("apiKey");
        FieldTagBuilder apiKeyTag = new FieldTagBuilder();
        apiKeyTag.tag(7);
        apiKeyField = apiKeyBuilder.OooO0O0(apiKeyTag.build()).OooO00o();
        oo00oO_2.OooO0O0_2 languagesBuilder = oo00oO_2.OooO00o("languages");
        FieldTagBuilder languagesTag = new FieldTagBuilder();
        languagesTag.tag(8);
        languagesField = languagesBuilder.OooO0O0(languagesTag.build()).OooO00o();
        oo00oO_2.OooO0O0_2 mlSdkInstanceIdBuilder = oo00oO_2.OooO00o("mlSdkInstanceId");
        FieldTagBuilder mlSdkInstanceIdTag = new FieldTagBuilder();
        mlSdkInstanceIdTag.tag(9);
        mlSdkInstanceIdField = mlSdkInstanceIdBuilder.OooO0O0(mlSdkInstanceIdTag.build()).OooO00o();
        oo00oO_2.OooO0O0_2 isClearcutClientBuilder = oo00oO_2.OooO00o("isClearcutClient");
        FieldTagBuilder isClearcutClientTag = new FieldTagBuilder();
        isClearcutClientTag.tag(10);
        isClearcutClientField = isClearcutClientBuilder.OooO0O0(isClearcutClientTag.build()).OooO00o();
        oo00oO_2.OooO0O0_2 isStandaloneMlkitBuilder = oo00oO_2.OooO00o("isStandaloneMlkit");
        FieldTagBuilder isStandaloneMlkitTag = new FieldTagBuilder();
        isStandaloneMlkitTag.tag(11);
        isStandaloneMlkitField = isStandaloneMlkitBuilder.OooO0O0(isStandaloneMlkitTag.build()).OooO00o();
        oo00oO_2.OooO0O0_2 isJsonLoggingBuilder = oo00oO_2.OooO00o("isJsonLogging");
        FieldTagBuilder isJsonLoggingTag = new FieldTagBuilder();
        isJsonLoggingTag.tag(12);
        isJsonLoggingField = isJsonLoggingBuilder.OooO0O0(isJsonLoggingTag.build()).OooO00o();
        oo00oO_2.OooO0O0_2 buildLevelBuilder = oo00oO_2.OooO00o("buildLevel");
        FieldTagBuilder buildLevelTag = new FieldTagBuilder();
        buildLevelTag.tag(13);
        buildLevelField = buildLevelBuilder.OooO0O0(buildLevelTag.build()).OooO00o();
        oo00oO_2.OooO0O0_2 optionalModuleVersionBuilder = oo00oO_2.OooO00o("optionalModuleVersion");
        FieldTagBuilder optionalModuleVersionTag = new FieldTagBuilder();
        optionalModuleVersionTag.tag(14);
        optionalModuleVersionField = optionalModuleVersionBuilder.OooO0O0(optionalModuleVersionTag.build()).OooO00o();
    }

    @Override
    public final void OooO00o(Object info, Object target) throws IOException {
        // Passing anything other than DetectionMetadata fails here with ClassCastException, before
        // any field is written.
        DetectionMetadata appInfo = (DetectionMetadata) info;
        o0O0o_2 context = (o0O0o_2) target;
        // Fields are written in tag order. The getter on each line is what lands in that field;
        // the field names do not follow the getter names, so change the pairing only deliberately.
        context.OooO0O0(appIdField, appInfo.getName());
        context.OooO0O0(appVersionField, appInfo.getVersion());
        // This field always gets null, as do gcmSenderId and apiKey below.
        context.OooO0O0(firebaseProjectIdField, null);
        context.OooO0O0(mlSdkVersionField, appInfo.getLanguage());
        context.OooO0O0(tfliteSchemaVersionField, appInfo.getSource());
        context.OooO0O0(gcmSenderIdField, null);
        context.OooO0O0(apiKeyField, null);
        context.OooO0O0(languagesField, appInfo.getType());
        context.OooO0O0(mlSdkInstanceIdField, appInfo.getDescription());
        context.OooO0O0(isClearcutClientField, appInfo.getEnabled());
        context.OooO0O0(isStandaloneMlkitField, appInfo.getCached());
        context.OooO0O0(isJsonLoggingField, appInfo.getVerified());
        context.OooO0O0(buildLevelField, appInfo.getMinSdk());
        context.OooO0O0(optionalModuleVersionField, appInfo.getMaxSdk());
    }
}
