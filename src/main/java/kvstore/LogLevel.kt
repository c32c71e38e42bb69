/*
 * toMMKVLogLevel maps by constant name, so every entry must keep a name that MMKVLogLevel also
 * declares, or valueOf throws IllegalArgumentException.
 */
package kvstore

import com.tencent.mmkv.MMKVLogLevel

/**
 * MMKV 日志级别。
 */
enum class LogLevel {
    LevelDebug,
    LevelInfo,
    LevelWarning,
    LevelError,
    LevelNone;

    fun toMMKVLogLevel(): MMKVLogLevel = MMKVLogLevel.valueOf(name)
}
