/*
 * Serializes a DetectionMetadata object into fourteen protobuf-tagged fields for the Firebase
 * encoders framework. A static block builds one FieldDescriptor per field, pairing a name with an
 * AtProtobuf tag from 1 to 14. encode then writes each getter's value, or null, against those
 * descriptors through the ObjectEncoderContext it is given. The descriptors are static and
 * assigned once at class initialization, so encode keeps no state between calls and callers can
 * share the single instance.
 */
package app.events;

import java.io.IOException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class AppInfoEncoder implements ObjectEncoder {
    /**
     * Created before the static block assigns the descriptors; the implicit constructor touches
     * none of them, and encode reads them only after class initialization has finished.
     */
    public static final AppInfoEncoder instance = new AppInfoEncoder();
    /**
     * Each descriptor holds a wire name and a protobuf tag; these names follow the descriptors,
     * not the DetectionMetadata getters that fill them.
     */
    public static final FieldDescriptor appIdField;
    public static final FieldDescriptor appVersionField;
    public static final FieldDescriptor firebaseProjectIdField;
    public static final FieldDescriptor mlSdkVersionField;
    public static final FieldDescriptor tfliteSchemaVersionField;
    public static final FieldDescriptor gcmSenderIdField;
    public static final FieldDescriptor apiKeyField;
    public static final FieldDescriptor languagesField;
    public static final FieldDescriptor mlSdkInstanceIdField;
    public static final FieldDescriptor isClearcutClientField;
    public static final FieldDescriptor isStandaloneMlkitField;
    public static final FieldDescriptor isJsonLoggingField;
    public static final FieldDescriptor buildLevelField;
    public static final FieldDescriptor optionalModuleVersionField;

    static {
        // Every four-line group follows the same steps: start a builder with the field name, make
        // an AtProtobuf, set its tag, then attach the built annotation and build the descriptor.
        // Tags must stay distinct, because protobuf output tells fields apart by tag alone.
        FieldDescriptor.Builder appIdBuilder = FieldDescriptor.builder("appId");
        AtProtobuf appIdTag = new AtProtobuf();
        appIdTag.tag(1);
        appIdField = appIdBuilder.withProperty(appIdTag.build()).build();
        FieldDescriptor.Builder appVersionBuilder = FieldDescriptor.builder("appVersion");
        AtProtobuf appVersionTag = new AtProtobuf();
        appVersionTag.tag(2);
        appVersionField = appVersionBuilder.withProperty(appVersionTag.build()).build();
        FieldDescriptor.Builder firebaseProjectIdBuilder = FieldDescriptor.builder("firebaseProjectId");
        AtProtobuf firebaseProjectIdTag = new AtProtobuf();
        firebaseProjectIdTag.tag(3);
        firebaseProjectIdField = firebaseProjectIdBuilder.withProperty(firebaseProjectIdTag.build()).build();
        FieldDescriptor.Builder mlSdkVersionBuilder = FieldDescriptor.builder("mlSdkVersion");
        AtProtobuf mlSdkVersionTag = new AtProtobuf();
        mlSdkVersionTag.tag(4);
        mlSdkVersionField = mlSdkVersionBuilder.withProperty(mlSdkVersionTag.build()).build();
        FieldDescriptor.Builder tfliteSchemaVersionBuilder = FieldDescriptor.builder("tfliteSchemaVersion");
        AtProtobuf tfliteSchemaVersionTag = new AtProtobuf();
        tfliteSchemaVersionTag.tag(5);
        tfliteSchemaVersionField = tfliteSchemaVersionBuilder.withProperty(tfliteSchemaVersionTag.build()).build();
        FieldDescriptor.Builder gcmSenderIdBuilder = FieldDescriptor.builder("gcmSenderId");
        AtProtobuf gcmSenderIdTag = new AtProtobuf();
        gcmSenderIdTag.tag(6);
        gcmSenderIdField = gcmSenderIdBuilder.withProperty(gcmSenderIdTag.build()).build();
        FieldDescriptor.Builder apiKeyBuilder = FieldDescriptor.builder("apiKey");
        AtProtobuf apiKeyTag = new AtProtobuf();
        apiKeyTag.tag(7);
        apiKeyField = apiKeyBuilder.withProperty(apiKeyTag.build()).build();
        FieldDescriptor.Builder languagesBuilder = FieldDescriptor.builder("languages");
        AtProtobuf languagesTag = new AtProtobuf();
        languagesTag.tag(8);
        languagesField = languagesBuilder.withProperty(languagesTag.build()).build();
        FieldDescriptor.Builder mlSdkInstanceIdBuilder = FieldDescriptor.builder("mlSdkInstanceId");
        AtProtobuf mlSdkInstanceIdTag = new AtProtobuf();
        mlSdkInstanceIdTag.tag(9);
        mlSdkInstanceIdField = mlSdkInstanceIdBuilder.withProperty(mlSdkInstanceIdTag.build()).build();
        FieldDescriptor.Builder isClearcutClientBuilder = FieldDescriptor.builder("isClearcutClient");
        AtProtobuf isClearcutClientTag = new AtProtobuf();
        isClearcutClientTag.tag(10);
        isClearcutClientField = isClearcutClientBuilder.withProperty(isClearcutClientTag.build()).build();
        FieldDescriptor.Builder isStandaloneMlkitBuilder = FieldDescriptor.builder("isStandaloneMlkit");
        AtProtobuf isStandaloneMlkitTag = new AtProtobuf();
        isStandaloneMlkitTag.tag(11);
        isStandaloneMlkitField = isStandaloneMlkitBuilder.withProperty(isStandaloneMlkitTag.build()).build();
        FieldDescriptor.Builder isJsonLoggingBuilder = FieldDescriptor.builder("isJsonLogging");
        AtProtobuf isJsonLoggingTag = new AtProtobuf();
        isJsonLoggingTag.tag(12);
        isJsonLoggingField = isJsonLoggingBuilder.withProperty(isJsonLoggingTag.build()).build();
        FieldDescriptor.Builder buildLevelBuilder = FieldDescriptor.builder("buildLevel");
        AtProtobuf buildLevelTag = new AtProtobuf();
        buildLevelTag.tag(13);
        buildLevelField = buildLevelBuilder.withProperty(buildLevelTag.build()).build();
        FieldDescriptor.Builder optionalModuleVersionBuilder = FieldDescriptor.builder("optionalModuleVersion");
        AtProtobuf optionalModuleVersionTag = new AtProtobuf();
        optionalModuleVersionTag.tag(14);
        optionalModuleVersionField = optionalModuleVersionBuilder.withProperty(optionalModuleVersionTag.build()).build();
    }

    @Override
    public final void encode(Object info, Object target) throws IOException {
        // Both casts throw ClassCastException if this encoder is registered for a type other than
        // DetectionMetadata or is handed a different kind of context.
        DetectionMetadata appInfo = (DetectionMetadata) info;
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        // Values are added in tag order 1 to 14; for example, getName goes under appId (tag 1) and
        // getVersion under appVersion (tag 2).
        context.add(appIdField, appInfo.getName());
        context.add(appVersionField, appInfo.getVersion());
        // Tags 3, 6 and 7 always receive null; no DetectionMetadata value feeds them.
        context.add(firebaseProjectIdField, null);
        // getLanguage fills mlSdkVersion (tag 4) and getSource fills tfliteSchemaVersion (tag 5);
        // anyone reading the output must go by this mapping rather than by the field names.
        context.add(mlSdkVersionField, appInfo.getLanguage());
        context.add(tfliteSchemaVersionField, appInfo.getSource());
        context.add(gcmSenderIdField, null);
        context.add(apiKeyField, null);
        // getType fills languages (tag 8) and getDescription fills mlSdkInstanceId (tag 9).
        context.add(languagesField, appInfo.getType());
        context.add(mlSdkInstanceIdField, appInfo.getDescription());
        // Tags 10 to 12 take getEnabled, getCached and getVerified under the names
        // isClearcutClient, isStandaloneMlkit and isJsonLogging.
        context.add(isClearcutClientField, appInfo.getEnabled());
        context.add(isStandaloneMlkitField, appInfo.getCached());
        context.add(isJsonLoggingField, appInfo.getVerified());
        // The last two tags, 13 and 14, carry getMinSdk and getMaxSdk.
        context.add(buildLevelField, appInfo.getMinSdk());
        context.add(optionalModuleVersionField, appInfo.getMaxSdk());
    }
}
