package com.amap.api.col.misc;

/**
 * Describes the SDK that asks the privacy gate: name "sea" (search) and version.
 */
public class ProtocolConfig {
    public final String name = "sea";
    public final String version = "9.7.1";
    public final boolean flag;

    public ProtocolConfig(boolean flag) {
        this.flag = flag;
    }

    public static ProtocolConfig build(boolean flag) {
        return new ProtocolConfig(flag);
    }
}
