/*
 * Sets up MMKV with the application context, a root directory that defaults to an mmkv folder
 * under the app's files directory, and the converted log level.
 */
package kvstore

import android.content.Context
import com.tencent.mmkv.MMKV

/**
 * 统一初始化 MMKV。
 */
object MmkvInitializer {
    fun initialize(
        context: Context,
        rootDir: String = context.filesDir.absolutePath + "/mmkv",
        logLevel: LogLevel = LogLevel.LevelWarning,
    ) {
        MMKV.initialize(
            context.applicationContext,
            rootDir,
            logLevel.toMMKVLogLevel(),
        )
    }
}
