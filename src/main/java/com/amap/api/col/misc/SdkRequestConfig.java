/*
 * Describes an SDK for requests: name, id, version, initial version, mode, package list and a 0/1
 * route type flag. The Builder collects these, and build passes it to the constructor. The
 * constructor copies them and also stores name, id, version, mode and the joined package list as
 * Base64Codec-encoded strings. The getters for name, version, mode and packages decode the encoded
 * copy when the plain field is empty, and getMode further falls back to "standard". Equality and
 * hash code use only name, initial version and version.
 */
package com.amap.api.col.misc;

import android.text.TextUtils;

/**
 * Sdk请求配置
 */
public final class SdkRequestConfig {

    public String sdkInitialVersion;
    public String sdkName;
    public String sdkId;
    public int routeType = 1;
    public String[] sdkPackages = null;
    public String sdkVersion;
    public String sdkVersionEncoded;
    public String sdkNameEncoded;
    public String sdkIdEncoded;
    public String sdkPackagesEncoded;
    public String sdkMode;
    public String sdkModeEncoded;

    public static final class Builder {
        public String initialVersion;
        public String version;
        public String id;
        public String name;
        /**
         * Becomes routeType 1 when true and 0 when false in the built config.
         */
        public boolean enabled = true;
        public String mode = "standard";
        public String[] packages = null;

        /**
         * The first argument goes to name, the second fills both initialVersion and version, and
         * the third goes to id.
         */
        public Builder(String name, String version, String id) {
            this.initialVersion = version;
            this.version = version;
            this.id = id;
            this.name = name;
        }

        public static boolean isEnabled(Builder builder) {
            return builder.enabled;
        }

        public static String getVersion(Builder builder) {
            return builder.version;
        }

        public static String getInitialVersion(Builder builder) {
            return builder.initialVersion;
        }

        public static String getName(Builder builder) {
            return builder.name;
        }

        public static String getId(Builder builder) {
            return builder.id;
        }

        public static String getMode(Builder builder) {
            return builder.mode;
        }

        public static String[] getPackagesRaw(Builder builder) {
            return builder.packages;
        }

        /**
         * Writes the version field.
         */
        public final Builder setVersion(String v) {
            // Only version changes; initialVersion keeps the constructor's value, so the two can
            // differ after this call.
            this.version = v;
            return this;
        }

        public final SdkRequestConfig build() throws AMapException3 {
            // Packages are the one required value: build throws AMapException3 until setPackages
            // has received a non-null array.
            if (this.packages == null) {
                throw new AMapException3("sdk packages is null");
            }
            return new SdkRequestConfig(this, (byte) 0);
        }

        public final Builder setEnabled(boolean e) {
            this.enabled = e;
            return this;
        }

        public final Builder setPackages(String[] s) {
            if (s != null) {
                // A null array is ignored rather than clearing earlier packages. The clone keeps
                // later changes to the caller's array out of the builder.
                this.packages = (String[]) s.clone();
            }
            return this;
        }
    }

    /**
     * The byte argument is ignored; this only delegates to the one-argument constructor.
     */
    public SdkRequestConfig(Builder opt, byte flag) {
        this(opt);
    }

    public SdkRequestConfig(Builder opt) {
        this.sdkInitialVersion = Builder.getInitialVersion(opt);
        this.sdkVersion = Builder.getVersion(opt);
        this.sdkName = Builder.getName(opt);
        this.sdkId = Builder.getId(opt);
        this.routeType = ((Builder.isEnabled(opt)) ? 1 : 0);
        this.sdkMode = Builder.getMode(opt);
        // This is the builder's own array reference; getPackages hands out clones of it.
        this.sdkPackages = Builder.getPackagesRaw(opt);
        this.sdkVersionEncoded = Base64Codec.encode(this.sdkVersion);
        this.sdkNameEncoded = Base64Codec.encode(this.sdkName);
        this.sdkIdEncoded = Base64Codec.encode(this.sdkId);
        // Packages are joined before encoding, so {"a", "b"} becomes "a;b;".
        this.sdkPackagesEncoded = Base64Codec.encode(joinPackages(this.sdkPackages));
        this.sdkModeEncoded = Base64Codec.encode(this.sdkMode);
    }

    public static String joinPackages(String[] s) {
        if (s == null) {
            return null;
        }
        try {
            StringBuilder builder = new StringBuilder();
            int len = s.length;
            // Every element, the last included, is followed by a semicolon. An empty array yields
            // an empty string, and a null element appends "null".
            for (int i = 0; i < len; i++) {
                String tmp = s[i];
                builder.append(tmp);
                builder.append(";");
            }
            return builder.toString();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String[] splitPackages(String s) {
        try {
            // String.split drops trailing empty strings, so "a;b;" yields {"a", "b"}. A null input
            // throws inside the try, and null is returned.
            return s.split(";");
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return null;
    }

    public final String[] getPackages() {
        // Decodes and splits the encoded list only when the array is null or empty and an encoded
        // value exists. The caller receives a clone, so changing it does not alter this config.
        if (((this.sdkPackages == null) || (this.sdkPackages.length == 0)) && (!TextUtils.isEmpty(this.sdkPackagesEncoded))) {
            this.sdkPackages = splitPackages(Base64Codec.decode(this.sdkPackagesEncoded));
        }
        return (String[]) this.sdkPackages.clone();
    }

    public final String getName() {
        // The decoded name is stored back into sdkName, so later calls skip decoding.
        if ((TextUtils.isEmpty(this.sdkName)) && (!TextUtils.isEmpty(this.sdkNameEncoded))) {
            this.sdkName = Base64Codec.decode(this.sdkNameEncoded);
        }
        return this.sdkName;
    }

    public final void setRouteTypeFlag(boolean b) {
        this.routeType = (b ? 1 : 0);
    }

    public final String getVersion() {
        if ((TextUtils.isEmpty(this.sdkVersion)) && (!TextUtils.isEmpty(this.sdkVersionEncoded))) {
            this.sdkVersion = Base64Codec.decode(this.sdkVersionEncoded);
        }
        return this.sdkVersion;
    }

    public final String getInitialVersion() {
        return this.sdkInitialVersion;
    }

    public final String getMode() {
        if ((TextUtils.isEmpty(this.sdkMode)) && (!TextUtils.isEmpty(this.sdkModeEncoded))) {
            this.sdkMode = Base64Codec.decode(this.sdkModeEncoded);
        }
        // Even after decoding, an empty mode becomes "standard", matching the Builder default.
        if (TextUtils.isEmpty(this.sdkMode)) {
            this.sdkMode = "standard";
        }
        return this.sdkMode;
    }

    public final boolean isRouteType() {
        return this.routeType == 1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        Class<?> otherClass = obj.getClass();

        if (getClass() == otherClass) {
            try {
                // Compares sdkName, sdkInitialVersion and sdkVersion. A null field throws, which is
                // caught and yields false.
                if ((this.sdkName.equals(((SdkRequestConfig) obj).sdkName)) && (this.sdkInitialVersion
                        .equals(((SdkRequestConfig) obj).sdkInitialVersion))) {
                    return this.sdkVersion
                            .equals(((SdkRequestConfig) obj).sdkVersion);
                }
            } catch (Throwable ignored) {
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields that equals compares, using 31 as the multiplier and 0 for
        // a null field; all three null gives 0.
        int result = (this.sdkName == null) ? 0 : this.sdkName.hashCode();
        result = 31 * result + ((this.sdkInitialVersion == null) ? 0 : this.sdkInitialVersion.hashCode());
        result = 31 * result + ((this.sdkVersion == null) ? 0 : this.sdkVersion.hashCode());
        return result;
    }
}
