package com.amap.api.col.misc;

import android.text.TextUtils;

/**
 * Sdk请求配置
 */
public final class SdkRequestConfig {

    public String sdkName;
    public String sdkVersion;
    public String sdkId;
    public int routeType = 1;
    public String[] sdkPackages = null;
    public String sdkNameEncoded;
    public String sdkNameDecoded;
    public String sdkVersionDecoded;
    public String sdkIdDecoded;
    public String sdkPackagesJoined;
    public String sdkMode;
    public String sdkModeDecoded;

    public static final class Builder {
        public String version;
        public String name;
        public String id;
        public String idRaw;
        public boolean enabled = true;
        public String mode = "standard";
        public String[] packages = null;

        /**
         * The first argument goes to idRaw, the second fills both version and name, and the third
         * goes to id.
         */
        public Builder(String v, String n, String i) {
            this.version = n;
            this.name = n;
            this.id = i;
            this.idRaw = v;
        }

        public static boolean isEnabled(Builder builder) {
            return builder.enabled;
        }

        public static String getName(Builder builder) {
            return builder.name;
        }

        public static String getEnabled(Builder builder) {
            return builder.version;
        }

        public static String getPackages(Builder builder) {
            return builder.idRaw;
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
         * Writes the name field.
         */
        public final Builder setVersion(String v) {
            this.name = v;
            return this;
        }

        /**
         * Packages must have been set with a non-null array, otherwise building throws.
         */
        public final SdkRequestConfig build() throws AMapException3 {
            if (this.packages == null) {
                throw new AMapException3("sdk packages is null");
            }
            return new SdkRequestConfig(this, (byte) 0);
        }

        public final Builder setEnabled(boolean e) {
            this.enabled = e;
            return this;
        }

        /**
         * The array is cloned so later changes by the caller do not reach the builder. Passing
         * null keeps the previous value.
         */
        public final Builder setPackages(String[] s) {
            if (s != null) {
                this.packages = (String[]) s.clone();
            }
            return this;
        }
    }

    public SdkRequestConfig(Builder opt, byte flag) {
        this(opt);
    }

    /**
     * Each plain field is also stored in its Base64Codec.encode form. The getters decode that form
     * back when the plain field is empty. routeType is 1 when the builder is enabled, else 0.
     */
    public SdkRequestConfig(Builder opt) {
        this.sdkName = Builder.getEnabled(opt);
        this.sdkNameEncoded = Builder.getName(opt);
        this.sdkVersion = Builder.getPackages(opt);
        this.sdkId = Builder.getId(opt);
        this.routeType = ((Builder.isEnabled(opt)) ? 1 : 0);
        this.sdkMode = Builder.getMode(opt);
        this.sdkPackages = Builder.getPackagesRaw(opt);
        this.sdkNameDecoded = Base64Codec.encode(this.sdkNameEncoded);
        this.sdkVersionDecoded = Base64Codec.encode(this.sdkVersion);
        this.sdkIdDecoded = Base64Codec.encode(this.sdkId);
        this.sdkPackagesJoined = Base64Codec.encode(joinPackages(this.sdkPackages));
        this.sdkModeDecoded = Base64Codec.encode(this.sdkMode);
    }

    /**
     * Every entry is followed by ";", so {"a","b"} becomes "a;b;". A null array gives null.
     */
    public static String joinPackages(String[] s) {
        if (s == null) {
            return null;
        }
        try {
            StringBuilder builder = new StringBuilder();
            int len = s.length;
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
            // split drops trailing empty strings, so "a;b;" gives {"a","b"}. A null input throws
            // inside the try and returns null.
            return s.split(";");
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return null;
    }

    public final String[] getPackages() {
        // Rebuilds the array from the encoded joined string only when the array is empty. Callers
        // always receive a copy.
        if (((this.sdkPackages == null) || (this.sdkPackages.length == 0)) && (!TextUtils.isEmpty(this.sdkPackagesJoined))) {
            this.sdkPackages = splitPackages(Base64Codec.decode(this.sdkPackagesJoined));
        }
        return (String[]) this.sdkPackages.clone();
    }

    public final String getVersion() {
        if ((TextUtils.isEmpty(this.sdkVersion)) && (!TextUtils.isEmpty(this.sdkVersionDecoded))) {
            this.sdkVersion = Base64Codec.decode(this.sdkVersionDecoded);
        }
        return this.sdkVersion;
    }

    public final void setRouteTypeFlag(boolean b) {
        this.routeType = (b ? 1 : 0);
    }

    public final String getName() {
        if ((TextUtils.isEmpty(this.sdkNameEncoded)) && (!TextUtils.isEmpty(this.sdkNameDecoded))) {
            this.sdkNameEncoded = Base64Codec.decode(this.sdkNameDecoded);
        }
        return this.sdkNameEncoded;
    }

    public final String getIdRaw() {
        return this.sdkName;
    }

    public final String getMode() {
        if ((TextUtils.isEmpty(this.sdkMode)) && (!TextUtils.isEmpty(this.sdkModeDecoded))) {
            this.sdkMode = Base64Codec.decode(this.sdkModeDecoded);
        }
        // Falls back to "standard" and caches that value.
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
                // Compares sdkVersion, sdkName and sdkNameEncoded. A null field throws, which is
                // caught and yields false.
                if ((this.sdkVersion.equals(((SdkRequestConfig) obj).sdkVersion)) && (this.sdkName
                        .equals(((SdkRequestConfig) obj).sdkName))) {
                    return this.sdkNameEncoded
                            .equals(((SdkRequestConfig) obj).sdkNameEncoded);
                }
            } catch (Throwable ignored) {
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = (this.sdkVersion == null) ? 0 : this.sdkVersion.hashCode();
        result = 31 * result + ((this.sdkName == null) ? 0 : this.sdkName.hashCode());
        result = 31 * result + ((this.sdkNameEncoded == null) ? 0 : this.sdkNameEncoded.hashCode());
        return result;
    }
}
