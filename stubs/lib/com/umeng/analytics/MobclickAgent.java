// Stand-in for the Umeng analytics SDK's event reporter: records nothing and sends nothing.
package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

public final class MobclickAgent {

    private MobclickAgent() {
    }

    public static void setPageCollectionMode(PageMode mode) {
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> attributes) {
    }

    public enum PageMode {
        AUTO
    }
}
