// Stand-in for the Tencent LiteAV SuperPlayer kit's video model: one episode to play.
package com.tencent.liteav.demo.superplayer;

import com.tencent.liteav.demo.superplayer.model.VipWatchModel;

public class SuperPlayerModel {

    public String title = "";
    public String subTitle = "";
    /** The episode number. */
    public int videoAnthology;
    public int videoType;
    /** The playable address; empty until the app acquires a valid one. */
    public String url = "";
    /** Set when the episode may only be watched for a while without VIP. */
    public VipWatchModel vipWatchMode;
}
