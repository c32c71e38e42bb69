/*
 * Holds the one encrypted key-value store named CONFIG, which CommonConfigStore uses.
 */
package app.settings

import kvstore.EncryptedKvStore
import kvstore.KeyValueStore

object Config {
    val configStore: KeyValueStore = EncryptedKvStore("CONFIG")
}
