// Stand-in for the Tencent LiteAV SuperPlayer kit's VIP trial: how long an episode may be watched
// without VIP, and the hint shown when that time is up.
package com.tencent.liteav.demo.superplayer.model;

public class VipWatchModel {

    public final String tipStr;
    /** Seconds that may be watched; 0 means none. */
    public final long canWatchTime;

    public VipWatchModel(String tipStr, long canWatchTime) {
        this.tipStr = tipStr;
        this.canWatchTime = canWatchTime;
    }
}
