package app.events;

/**
 * build hands this builder to EncodingConfig, so config stays null unless setConfig was called.
 */
public final class EncodingConfigBuilder {

    public ConfigSetting config;

    public static ConfigSetting getConfig(EncodingConfigBuilder encodingConfigBuilder) {
        return encodingConfigBuilder.config;
    }

    public final EncodingConfigBuilder setConfig(ConfigSetting config) {
        this.config = config;
        return this;
    }

    public final EncodingConfig build() {
        return new EncodingConfig(this, null);
    }
}
