// Stand-in for the Umeng APM network monitor's OkHttp event listener: records no call events.
package com.efs.sdk.net;

import okhttp3.EventListener;

public final class OkHttpListener {

    private OkHttpListener() {
    }

    public static EventListener.Factory get() {
        return call -> EventListener.NONE;
    }
}
