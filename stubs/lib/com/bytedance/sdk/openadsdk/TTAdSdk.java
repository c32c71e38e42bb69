// Stand-in for the Pangle (CSJ) ad SDK entry point com.bytedance.sdk.openadsdk.TTAdSdk: no ad network here,
// so every load made through its ad manager reports the load error and no ad is ever shown.
package com.bytedance.sdk.openadsdk;

public final class TTAdSdk {

    private static final TTAdManager MANAGER = new TTAdManager();

    private TTAdSdk() {
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
