// Stand-in for the Tencent LiteAV SuperPlayer kit's player definitions: the playback state and the
// display mode of the player view.
package com.tencent.liteav.demo.superplayer;

public final class SuperPlayerDef {

    private SuperPlayerDef() {
    }

    public enum PlayerState {
        INIT, LOADING, PLAYING, PAUSE, END
    }

    public enum PlayerMode {
        WINDOW, FULLSCREEN, FLOAT
    }
}
