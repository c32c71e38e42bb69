// Stand-in for the Tencent LiteAV SuperPlayer kit's danmaku settings store: the display settings,
// type filters, keyword filters and the send-panel state, kept in SharedPreferences of the context
// given to VodSuperInitializer (in memory until that is initialised).
package com.tencent.liteav.demo.superplayer;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

public final class DanmukuPersistStorage {

    private static final DanmukuPersistStorage INSTANCE = new DanmukuPersistStorage();

    private final Map<String, String> memory = new HashMap<>();

    private DanmukuPersistStorage() {
    }

    public static DanmukuPersistStorage getInstance() {
        return INSTANCE;
    }

    private synchronized String read(String key) {
        Context context = VodSuperInitializer.getInstance().context;
        if (context == null) {
            return memory.get(key);
        }
        return prefs(context).getString(key, null);
    }

    private synchronized void write(String key, String value) {
        Context context = VodSuperInitializer.getInstance().context;
        if (context == null) {
            memory.put(key, value);
        } else {
            prefs(context).edit().putString(key, value).apply();
        }
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("superplayer_danmuku", Context.MODE_PRIVATE);
    }

    private boolean readBoolean(String key) {
        return Boolean.parseBoolean(read(key));
    }

    private float readFloat(String key, float defaultValue) {
        String value = read(key);
        return value == null ? defaultValue : Float.parseFloat(value);
    }

    public String[] getFilterKeywords() {
        String value = read("filter_keywords");
        return value == null || value.isEmpty() ? new String[0] : value.split("\n");
    }

    public void saveFilterKeywords(String[] keywords) {
        write("filter_keywords", String.join("\n", keywords));
    }

    public boolean getSendConfOpenState() {
        return readBoolean("send_conf_open");
    }

    public void saveSendConfOpenState(boolean open) {
        write("send_conf_open", String.valueOf(open));
    }

    /** 0..1, fully opaque by default. */
    public float getAlpha() {
        return readFloat("alpha", 1f);
    }

    public void saveAlpha(float alpha) {
        write("alpha", String.valueOf(alpha));
    }

    public boolean getFilterScrollState() {
        return readBoolean("filter_scroll");
    }

    public void saveFilterScrollState(boolean filter) {
        write("filter_scroll", String.valueOf(filter));
    }

    public boolean getFilterTopState() {
        return readBoolean("filter_top");
    }

    public void saveFilterTopState(boolean filter) {
        write("filter_top", String.valueOf(filter));
    }

    public boolean getFilterBottomState() {
        return readBoolean("filter_bottom");
    }

    public void saveFilterBottomState(boolean filter) {
        write("filter_bottom", String.valueOf(filter));
    }

    public boolean getFilterColorState() {
        return readBoolean("filter_color");
    }

    public void saveFilterColorState(boolean filter) {
        write("filter_color", String.valueOf(filter));
    }

    /** The display area as the settings seek bar's progress; by default the whole player (clamped to the bar's maximum). */
    public int getRegion() {
        String value = read("region");
        return value == null ? 100 : Integer.parseInt(value);
    }

    public void saveRegion(int region) {
        write("region", String.valueOf(region));
    }

    public float getScrollSpeed() {
        return readFloat("scroll_speed", 1f);
    }

    public void saveScrollSpeed(float speed) {
        write("scroll_speed", String.valueOf(speed));
    }

    public float getScaleTextSize() {
        return readFloat("scale_text_size", 1f);
    }

    public void saveScaleTextSize(float scale) {
        write("scale_text_size", String.valueOf(scale));
    }
}
