// Stand-in for Tencent MMKV's MMKVLogLevel (the served MMKV needs Android-only native code).
package com.tencent.mmkv;

public enum MMKVLogLevel {
    LevelDebug,
    LevelInfo,
    LevelWarning,
    LevelError,
    LevelNone
}
