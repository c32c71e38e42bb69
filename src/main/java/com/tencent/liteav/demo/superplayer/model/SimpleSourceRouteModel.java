/*
 * Public-field record for one source route, with a helper that reads the VIP flag as a boolean.
 */
package com.tencent.liteav.demo.superplayer.model;

public class SimpleSourceRouteModel {

    public String name;
    public int    id;
    public int    isDownload;
    public int    isVip;
    public int    count;

    /**
     * The parameters take isVip before isDownload, the reverse of the field order, so callers must
     * match this order.
     */
    public SimpleSourceRouteModel(String name, int id, int isVip, int isDownload, int count) {
        this.name = name;
        this.id = id;
        this.isVip = isVip;
        this.isDownload = isDownload;
        this.count = count;
    }

    /**
     * Only exactly 1 counts as VIP: 0, 2 or -1 all give false.
     */
    public boolean isVip() {
        return isVip == 1;
    }
}
