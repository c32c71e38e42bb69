// Stand-in for the Tencent LiteAV SuperPlayer kit's initializer. The real one sets up the native
// player SDK and its licence; this one keeps the application context (for DanmukuPersistStorage)
// and the HTTPDNS lookup the player uses to reach video hosts.
package com.tencent.liteav.demo.superplayer;

import android.content.Context;

public final class VodSuperInitializer {

    private static final VodSuperInitializer INSTANCE = new VodSuperInitializer();

    Context context;
    HttpDnsResolver dnsResolver;

    private VodSuperInitializer() {
    }

    public static VodSuperInitializer getInstance() {
        return INSTANCE;
    }

    public void init(Context context, HttpDnsResolver dnsResolver) {
        Context app = context.getApplicationContext();
        this.context = app != null ? app : context;
        this.dnsResolver = dnsResolver;
    }

    /** Answers a host's addresses as "ip;ip;...", "0" standing for none. */
    public interface HttpDnsResolver {
        String getAddrByName(String host);
    }
}
