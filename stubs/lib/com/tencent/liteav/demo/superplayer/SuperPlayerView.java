// Stand-in for the Tencent LiteAV SuperPlayer kit's player view. The real view decodes and renders
// video with the native LiteAV SDK; this plain view renders no picture. It holds the model list,
// the playing index, the state and the progress, and calls the app's callbacks as the player does:
// prepare; acquireValidVideoModel when an episode has no address yet; loading while it checks that
// the address answers (an HTTP range request through the HTTPDNS lookup given to
// VodSuperInitializer, or the file for a local path); then playing and a progress tick each second,
// or onError when the address fails. It keeps the VIP trial (the VIP view stops playback once the
// trial time is used up), shows the danmaku of the current second in one line, and has a small
// control bar: back, play/pause, cast, full screen, and the kit's panels from the app's own
// ui/view classes: episodes (AnthologyView), routes (SourceRouteView), danmaku settings
// (DanmukuSettingView with DanmukuFilterKeywordView and DanmukuFilterKeywordInputDialog) and the
// send box (DanmukuInputDialog).
package com.tencent.liteav.demo.superplayer;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.liteav.demo.superplayer.model.SimpleDanmuku;
import com.tencent.liteav.demo.superplayer.model.SimpleSourceRouteModel;
import com.tencent.liteav.demo.superplayer.ui.view.AnthologyView;
import com.tencent.liteav.demo.superplayer.ui.view.DanmukuFilterKeywordInputDialog;
import com.tencent.liteav.demo.superplayer.ui.view.DanmukuFilterKeywordView;
import com.tencent.liteav.demo.superplayer.ui.view.DanmukuInputDialog;
import com.tencent.liteav.demo.superplayer.ui.view.DanmukuSettingView;
import com.tencent.liteav.demo.superplayer.ui.view.SourceRouteView;

import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Dns;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class SuperPlayerView extends FrameLayout {

    /** LiteAV's "network disconnected" error, reported when an address does not answer. */
    private static final int PLAY_ERR_NET_DISCONNECT = -2301;
    private static final float TEXT_SIZE_SP = 14;
    private static final ExecutorService PROBE = Executors.newSingleThreadExecutor();
    private static OkHttpClient client;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<SuperPlayerModel> modelList = new ArrayList<>();
    private final SparseArray<List<SimpleDanmuku>> minuteDanmuku = new SparseArray<>();
    private OnSuperPlayerViewCallback callback;
    private SuperPlayerModel playingModel;
    private int playingIndex;
    private SuperPlayerDef.PlayerState playerState = SuperPlayerDef.PlayerState.INIT;
    private SuperPlayerDef.PlayerMode playerMode = SuperPlayerDef.PlayerMode.WINDOW;
    /** Seconds played of the current episode. */
    private long progress;
    private boolean needToPause;
    private boolean danmukuOpen = true;
    private boolean showingVipView;
    /** Counts plays and resets, so answers that arrive for an earlier play are dropped. */
    private int generation;

    private TextView titleView;
    private TextView danmukuView;
    private TextView playButton;
    private TextView timeView;
    private TextView fullScreenButton;
    private LinearLayout vipView;
    private TextView vipTip;
    private FrameLayout panel;
    private AnthologyView anthologyView;
    private SourceRouteView sourceRouteView;
    private DanmukuSettingView danmukuSettingView;
    private DanmukuFilterKeywordView filterKeywordView;

    /**
     * Progress is counted by this one-second timer from the start position and does not come from
     * a decoder as it does in the LiteAV player, so it keeps advancing although no video is
     * decoded.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            progress++;
            onProgress();
        }
    };

    public SuperPlayerView(Context context) {
        super(context);
        init(context);
    }

    public SuperPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SuperPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setBackgroundColor(Color.BLACK);
        LinearLayout top = new LinearLayout(context);
        top.addView(button(context, "Back", v -> {
            if (!dispatchBackPressed() && callback != null) {
                callback.onClickSmallReturnBtn();
            }
        }));
        titleView = label(context, "");
        top.addView(titleView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(top, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));

        danmukuView = label(context, "");
        danmukuView.setGravity(Gravity.CENTER_HORIZONTAL);
        addView(danmukuView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        LinearLayout bottom = new LinearLayout(context);
        playButton = button(context, "Play", v -> togglePlay());
        bottom.addView(playButton);
        timeView = label(context, "00:00");
        bottom.addView(timeView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        bottom.addView(button(context, "Cast", v -> {
            if (callback != null) {
                callback.onScreenCast();
            }
        }));
        fullScreenButton = button(context, "Full screen", v -> switchMode(
                playerMode == SuperPlayerDef.PlayerMode.FULLSCREEN ? SuperPlayerDef.PlayerMode.WINDOW : SuperPlayerDef.PlayerMode.FULLSCREEN));
        bottom.addView(fullScreenButton);
        addView(bottom, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        LinearLayout side = new LinearLayout(context);
        side.setOrientation(LinearLayout.VERTICAL);
        side.addView(button(context, "Episodes", v -> showPanel(anthologyView)));
        side.addView(button(context, "Routes", v -> {
            if (callback != null) {
                sourceRouteView.setSourceRouteList(callback.acquireSourceRouteList());
                sourceRouteView.setCurrentSourceRoute(callback.acquireCurrentSourceRoute());
            }
            showPanel(sourceRouteView);
        }));
        side.addView(button(context, "Danmaku", v -> showPanel(danmukuSettingView)));
        side.addView(button(context, "Send", v -> showDanmukuInput()));
        addView(side, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));

        initPanels(context);

        vipView = new LinearLayout(context);
        vipView.setOrientation(LinearLayout.VERTICAL);
        vipView.setGravity(Gravity.CENTER);
        vipView.setBackgroundColor(Color.BLACK);
        vipTip = label(context, "");
        vipView.addView(vipTip);
        vipView.addView(button(context, "Open VIP", v -> {
            if (callback != null) {
                callback.onClickOpenVip();
            }
        }));
        vipView.addView(button(context, "Not now", v -> {
            if (callback != null) {
                callback.onClickNotOpenVip();
            }
        }));
        vipView.setVisibility(GONE);
        addView(vipView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private static TextView label(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }

    private static TextView button(Context context, String text, OnClickListener listener) {
        TextView view = label(context, text);
        view.setOnClickListener(listener);
        return view;
    }

    private void initPanels(Context context) {
        anthologyView = new AnthologyView(context);
        anthologyView.setOnAnthologyChangeListener(model -> {
            showPanel(null);
            play(modelList.indexOf(model), 0);
        });
        sourceRouteView = new SourceRouteView(context);
        sourceRouteView.setOnSourceRouteSwitchListener(model -> {
            showPanel(null);
            if (callback != null) {
                callback.onSourceRouteChange(model);
            }
        });
        danmukuSettingView = new DanmukuSettingView(context);
        DanmukuSettingView.OnConfChangeListener<Boolean> refresh = on -> showDanmuku();
        danmukuSettingView.setOnFilterScrollChangeListener(refresh);
        danmukuSettingView.setOnFilterTopChangeListener(refresh);
        danmukuSettingView.setOnFilterBottomChangeListener(refresh);
        danmukuSettingView.setOnFilterColorChangeListener(refresh);
        danmukuSettingView.setOnAlphaChangeListener(alpha -> danmukuView.setAlpha(alpha));
        danmukuSettingView.setOnTextSizeChangeListener(scale -> danmukuView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_SP * scale));
        // One still line has no area to fill and nothing scrolls: the panel only stores these two.
        danmukuSettingView.setOnRegionChangeListener(region -> { });
        danmukuSettingView.setOnSpeedChangeListener(speed -> { });
        danmukuSettingView.setOnKeywordFilterListener(new DanmukuSettingView.OnKeywordFilterListener() {
            @Override
            public void onAddKeyword() {
                DanmukuFilterKeywordInputDialog dialog = DanmukuFilterKeywordInputDialog.newInstance();
                dialog.setFilterKeywordChangeListener(keywords -> {
                    filterKeywordView.updateFilterKeywordList(Arrays.asList(keywords));
                    showDanmuku();
                });
                dialog.show(((FragmentActivity) getContext()).getSupportFragmentManager(), "filterKeywordInput");
            }

            @Override
            public void onEditKeyword() {
                showPanel(filterKeywordView);
            }
        });
        filterKeywordView = new DanmukuFilterKeywordView(context);
        filterKeywordView.setFilterKeywordChangeListener(keywords -> showDanmuku());

        panel = new FrameLayout(context);
        for (View view : new View[] {anthologyView, sourceRouteView, danmukuSettingView, filterKeywordView}) {
            view.setVisibility(GONE);
            panel.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        panel.setVisibility(GONE);
        addView(panel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Shows one of the kit's panels over the picture (null, or the one showing: closes it). */
    private void showPanel(View view) {
        boolean open = view != null && view.getVisibility() != VISIBLE;
        for (int i = 0; i < panel.getChildCount(); i++) {
            panel.getChildAt(i).setVisibility(GONE);
        }
        if (open) {
            if (view == anthologyView) {
                anthologyView.setUpAnthologies(modelList);
                anthologyView.setUpAnthologySelected(playingModel);
            }
            view.setVisibility(VISIBLE);
        }
        panel.setVisibility(open ? VISIBLE : GONE);
    }

    /** The kit's send box; what the user types goes to the app through onSendDanmuku. */
    private void showDanmukuInput() {
        DanmukuInputDialog dialog = DanmukuInputDialog.newInstance(true);
        dialog.setOnInputListener((text, type, color) -> {
            if (callback != null) {
                callback.onSendDanmuku(text, type, color);
            }
        });
        dialog.show(((FragmentActivity) getContext()).getSupportFragmentManager(), "danmukuInput");
    }

    public void setPlayerViewCallback(OnSuperPlayerViewCallback callback) {
        this.callback = callback;
    }

    /**
     * Plays models[startIndex] from startPosition seconds. Without a decoder the stand-in knows no
     * duration, so an episode never ends and loopPlayList (go on to the next one) has nothing to do.
     */
    public void playWithModelListNeedLicence(List<SuperPlayerModel> models, boolean loopPlayList, int startIndex, int startPosition) {
        modelList.clear();
        modelList.addAll(models);
        play(startIndex, startPosition);
    }

    public void playFromPlayerModelList(int index) {
        play(index, 0);
    }

    public void replayCurrentIndexInList() {
        play(playingIndex, 0);
    }

    private void play(int index, long startSeconds) {
        if (index < 0 || index >= modelList.size()) {
            return;
        }
        release();
        int current = generation;
        playingIndex = index;
        playingModel = modelList.get(index);
        progress = startSeconds;
        minuteDanmuku.clear();
        danmukuView.setText("");
        showingVipView = false;
        vipView.setVisibility(GONE);
        titleView.setText(playingModel.title + " " + playingModel.subTitle);
        setState(SuperPlayerDef.PlayerState.LOADING);
        if (callback != null) {
            callback.onPlayPrepare();
        }
        if (!TextUtils.isEmpty(playingModel.url)) {
            open(current);
        } else if (callback != null) {
            callback.acquireValidVideoModel(playingModel.videoAnthology, new OnAcquireValidVideoModelCallback() {
                @Override
                public void onAcquireSuccess(SuperPlayerModel model) {
                    if (current == generation) {
                        playingModel = model;
                        open(current);
                    }
                }

                @Override
                public void onAcquireFail() {
                    if (current == generation) {
                        fail(PLAY_ERR_NET_DISCONNECT, "no playable address");
                    }
                }
            });
        } else {
            fail(PLAY_ERR_NET_DISCONNECT, "no playable address");
        }
    }

    private void open(int current) {
        if (callback != null) {
            callback.onPlayLoading(progress);
        }
        String url = playingModel.url;
        PROBE.execute(() -> {
            String error = probe(url);
            main.post(() -> {
                if (current != generation) {
                    return;
                }
                if (error != null) {
                    fail(PLAY_ERR_NET_DISCONNECT, error);
                } else if (vipTimeUsedUp()) {
                    showVipView();
                } else if (needToPause) {
                    setState(SuperPlayerDef.PlayerState.PAUSE);
                } else {
                    resume();
                }
            });
        });
    }

    /** Returns null when the address answers, else what went wrong. */
    private static String probe(String url) {
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        if (!"http".equals(scheme) && !"https".equals(scheme)) {
            return new File(uri.getPath() == null ? url : uri.getPath()).isFile() ? null : "no such file: " + url;
        }
        Request request = new Request.Builder().url(url).header("Range", "bytes=0-0").build();
        try (Response response = client().newCall(request).execute()) {
            return response.isSuccessful() ? null : "HTTP " + response.code() + " for " + url;
        } catch (IOException | IllegalArgumentException e) {
            return e.toString();
        }
    }

    private static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient.Builder().dns(hostname -> {
                VodSuperInitializer.HttpDnsResolver resolver = VodSuperInitializer.getInstance().dnsResolver;
                if (resolver == null) {
                    return Dns.SYSTEM.lookup(hostname);
                }
                List<InetAddress> addresses = new ArrayList<>();
                for (String ip : resolver.getAddrByName(hostname).split(";")) {
                    if (!ip.isEmpty() && !"0".equals(ip)) {
                        addresses.add(InetAddress.getByName(ip));
                    }
                }
                if (addresses.isEmpty()) {
                    throw new UnknownHostException(hostname);
                }
                return addresses;
            }).build();
        }
        return client;
    }

    private void fail(int code, String message) {
        setState(SuperPlayerDef.PlayerState.END);
        if (callback != null) {
            callback.onError(code, message);
        }
    }

    private void resume() {
        setState(SuperPlayerDef.PlayerState.PLAYING);
        if (callback != null) {
            callback.onPlaying(progress);
        }
        onProgress();
    }

    private void pause() {
        main.removeCallbacks(tick);
        setState(SuperPlayerDef.PlayerState.PAUSE);
        if (callback != null) {
            callback.onPlayPause(progress);
        }
    }

    /** Reports the current second and plans the next tick; stops for the VIP view when the trial is used up. */
    private void onProgress() {
        timeView.setText(String.format(Locale.US, "%02d:%02d", progress / 60, progress % 60));
        showDanmuku();
        if (callback != null) {
            callback.onPlayProgress(progress, 0);
        }
        if (playerState != SuperPlayerDef.PlayerState.PLAYING) {
            return;
        }
        if (vipTimeUsedUp()) {
            main.removeCallbacks(tick);
            showVipView();
            return;
        }
        main.removeCallbacks(tick);
        main.postDelayed(tick, 1000);
    }

    private boolean vipTimeUsedUp() {
        return playingModel.vipWatchMode != null && progress >= playingModel.vipWatchMode.canWatchTime;
    }

    private void showVipView() {
        setState(SuperPlayerDef.PlayerState.PAUSE);
        showingVipView = true;
        String tip = playingModel.vipWatchMode.tipStr;
        vipTip.setText(TextUtils.isEmpty(tip) ? "This episode needs VIP" : tip);
        vipView.setVisibility(VISIBLE);
    }

    private void setState(SuperPlayerDef.PlayerState state) {
        playerState = state;
        playButton.setText(state == SuperPlayerDef.PlayerState.PLAYING ? "Pause" : "Play");
    }

    private void togglePlay() {
        if (playerState == SuperPlayerDef.PlayerState.PLAYING) {
            pause();
        } else if (playerState == SuperPlayerDef.PlayerState.PAUSE && !showingVipView) {
            resume();
        } else if (playerState == SuperPlayerDef.PlayerState.END || playerState == SuperPlayerDef.PlayerState.INIT) {
            play(playingIndex, 0);
        }
    }

    private void switchMode(SuperPlayerDef.PlayerMode mode) {
        playerMode = mode;
        fullScreenButton.setText(mode == SuperPlayerDef.PlayerMode.FULLSCREEN ? "Exit full screen" : "Full screen");
        if (callback == null) {
            return;
        }
        if (mode == SuperPlayerDef.PlayerMode.FULLSCREEN) {
            callback.onStartFullScreenPlay();
        } else {
            callback.onStopFullScreenPlay();
        }
    }

    /** Shows this second's danmaku that pass the stored filters. */
    private void showDanmuku() {
        DanmukuPersistStorage storage = DanmukuPersistStorage.getInstance();
        List<String> keywords = Arrays.asList(storage.getFilterKeywords());
        List<SimpleDanmuku> list = minuteDanmuku.get((int) (progress / 60));
        StringBuilder text = new StringBuilder();
        if (danmukuOpen && list != null) {
            for (SimpleDanmuku danmuku : list) {
                if (danmuku.getPosition() / 1000 != progress
                        || (danmuku.getType() == 1 && storage.getFilterScrollState())
                        || (danmuku.getType() == 5 && storage.getFilterTopState())
                        || (danmuku.getType() == 4 && storage.getFilterBottomState())
                        || (!"#FFFFFF".equalsIgnoreCase(danmuku.getColor()) && storage.getFilterColorState())
                        || containsKeyword(danmuku.getContent(), keywords)) {
                    continue;
                }
                text.append(text.length() == 0 ? "" : "   ").append(danmuku.getContent());
            }
        }
        danmukuView.setText(text);
        danmukuView.setAlpha(storage.getAlpha());
        danmukuView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_SP * storage.getScaleTextSize());
    }

    private static boolean containsKeyword(String content, List<String> keywords) {
        for (String keyword : keywords) {
            if (content.contains(keyword)) {
                return true;
            }
        }
        return false;
    }

    /** Holds the danmaku of one minute of the current episode (positions in milliseconds); callable from any thread. */
    public void initMinuteDanmuku(int minute, List<SimpleDanmuku> danmukuList) {
        List<SimpleDanmuku> copy = new ArrayList<>(danmukuList);
        main.post(() -> minuteDanmuku.put(minute, copy));
    }

    /** Adds the user's own danmaku at the current position and shows it. */
    public void sendDanmuku(String content, int type, String color) {
        int minute = (int) (progress / 60);
        List<SimpleDanmuku> list = minuteDanmuku.get(minute);
        if (list == null) {
            list = new ArrayList<>();
            minuteDanmuku.put(minute, list);
        }
        list.add(new SimpleDanmuku(0, progress * 1000, content, type, color, true));
        showDanmuku();
    }

    public void onDanmukuToggle(boolean open) {
        danmukuOpen = open;
        showDanmuku();
        if (callback != null) {
            callback.onDanmukuToggle(open);
        }
    }

    public boolean isDanmukuOpen() {
        return danmukuOpen;
    }

    public void onPause() {
        if (playerState == SuperPlayerDef.PlayerState.PLAYING) {
            pause();
        }
    }

    public void onResume() {
        if (playerState == SuperPlayerDef.PlayerState.PAUSE && !showingVipView) {
            resume();
        }
    }

    public void pausePlay() {
        onPause();
    }

    /** While set, an episode that finishes loading starts paused. */
    public void setNeedToPause(boolean needToPause) {
        this.needToPause = needToPause;
    }

    /** Stops playback and drops answers still on their way. */
    public void release() {
        generation++;
        main.removeCallbacks(tick);
    }

    public void resetPlayer() {
        release();
        progress = 0;
        showingVipView = false;
        vipView.setVisibility(GONE);
        setState(SuperPlayerDef.PlayerState.INIT);
    }

    /** Closes an open panel or leaves full screen on Back; returns whether it did. */
    public boolean dispatchBackPressed() {
        if (panel.getVisibility() == VISIBLE) {
            showPanel(null);
            return true;
        }
        if (playerMode == SuperPlayerDef.PlayerMode.FULLSCREEN) {
            switchMode(SuperPlayerDef.PlayerMode.WINDOW);
            return true;
        }
        return false;
    }

    public SuperPlayerModel getPlayingModel() {
        return playingModel;
    }

    public int getPlayingIndex() {
        return playingIndex;
    }

    /** Seconds played of the current episode. */
    public long getPlayingProgress() {
        return progress;
    }

    public SuperPlayerDef.PlayerState getPlayerState() {
        return playerState;
    }

    public SuperPlayerDef.PlayerMode getPlayerMode() {
        return playerMode;
    }

    public boolean isShowingVipView() {
        return showingVipView;
    }

    public interface OnSuperPlayerViewCallback {
        void onStartFullScreenPlay();

        void onStopFullScreenPlay();

        void onClickSmallReturnBtn();

        void onClickNotOpenVip();

        void onClickOpenVip();

        void onPlayPrepare();

        void onPlayEnd(long playTime);

        void onPlayLoading(long loadingTime);

        void onPlayPause(long pauseTime);

        /** Seconds played and the duration in seconds (0: not known). */
        void onPlayProgress(long playTime, long duration);

        void onPlaying(long loadingTime);

        void onError(int code, String message);

        void onSendDanmuku(String content, int type, String color);

        void onDanmukuToggle(boolean open);

        void onScreenCast();

        /** The episode numbered videoAnthology has no playable address: answer through callback. */
        void acquireValidVideoModel(int videoAnthology, OnAcquireValidVideoModelCallback callback);

        void onSourceRouteChange(SimpleSourceRouteModel model);

        List<SimpleSourceRouteModel> acquireSourceRouteList();

        SimpleSourceRouteModel acquireCurrentSourceRoute();
    }

    public interface OnAcquireValidVideoModelCallback {
        void onAcquireSuccess(SuperPlayerModel model);

        void onAcquireFail();

        /** The same as onAcquireSuccess. */
        default void success(SuperPlayerModel model) {
            onAcquireSuccess(model);
        }

        /** The same as onAcquireFail. */
        default void error() {
            onAcquireFail();
        }
    }
}
