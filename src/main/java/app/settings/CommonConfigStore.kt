/*
 * Keeps one CommonConfig as JSON in the store from Config.configStore, to which all key-value
 * calls delegate.
 */
package app.settings

import com.welmerel.cartoon.data.http.common.CommonConfig
import kvstore.KeyValueStore

object CommonConfigStore : KeyValueStore by Config.configStore {
    var commonConfig: CommonConfig?
        get() = try {
            // Read or parse errors become null instead of propagating.
            KeyValueStore.jsonParser().fromJson(getString("commonConfig", ""), CommonConfig::class.java)
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
        set(value) = putObject("commonConfig", value)
}
