// Stand-in for the Tencent Cloud COS SDK (com.tencent.cos.xml): service settings (https, app id, region).
package com.tencent.cos.xml;

/**
 * The settings are stored but have no getters, and nothing here reads them, while the SDK's config
 * exposes the region and https setting.
 */
public class CosXmlServiceConfig {
    private final boolean https;
    private final String appid;
    private final String region;
    private final boolean debuggable;

    private CosXmlServiceConfig(Builder builder) {
        this.https = builder.https;
        this.appid = builder.appid;
        this.region = builder.region;
        this.debuggable = builder.debuggable;
    }

    public static class Builder {
        private boolean https;
        private String appid;
        private String region;
        private boolean debuggable;

        public Builder isHttps(boolean isHttps) {
            this.https = isHttps;
            return this;
        }

        public Builder setAppidAndRegion(String appid, String region) {
            this.appid = appid;
            this.region = region;
            return this;
        }

        public Builder setDebuggable(boolean debuggable) {
            this.debuggable = debuggable;
            return this;
        }

        public CosXmlServiceConfig builder() {
            return new CosXmlServiceConfig(this);
        }
    }
}
