// Stand-in for the Tencent COS SDK's service configuration. The stand-in sends uploads to the
// endpoint that the system property cartoon.cos.endpoint names, so region and https are taken and
// not used.
package com.tencent.cos.xml;

public final class CosXmlServiceConfig {

    private CosXmlServiceConfig() {
    }

    public static final class Builder {

        public Builder setRegion(String region) {
            return this;
        }

        public Builder isHttps(boolean https) {
            return this;
        }

        public CosXmlServiceConfig builder() {
            return new CosXmlServiceConfig();
        }
    }
}
