// Stand-in for the Tencent HTTPDNS SDK's configuration. The stand-in resolves through the JDK's
// resolver, so the account and transport settings are taken and not used.
package com.tencent.msdk.dns;

public final class DnsConfig {

    private DnsConfig() {
    }

    public static final class Builder {

        public Builder dnsId(String dnsId) {
            return this;
        }

        public Builder dnsKey(String dnsKey) {
            return this;
        }

        public Builder desHttp() {
            return this;
        }

        public Builder setCachedIpEnable(boolean enable) {
            return this;
        }

        public DnsConfig build() {
            return new DnsConfig();
        }
    }
}
