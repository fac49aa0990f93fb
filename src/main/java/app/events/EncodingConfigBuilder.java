package app.events;

import app.metrics.encoders.ImmutableList;

/**
 * build hands this builder to ScanConfig, so config stays null unless setConfig was called.
 */
public final class EncodingConfigBuilder {

    public ImmutableList config;

    public static ImmutableList getConfig(EncodingConfigBuilder encodingConfigBuilder) {
        return encodingConfigBuilder.config;
    }

    public final EncodingConfigBuilder setConfig(ImmutableList config) {
        this.config = config;
        return this;
    }

    public final ScanConfig build() {
        return new ScanConfig(this, null);
    }
}
