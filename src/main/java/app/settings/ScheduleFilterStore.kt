/*
 * Owns the encrypted store that FilterStore delegates its key-value calls to.
 */
package app.settings

import kvstore.EncryptedKvStore
import kvstore.KeyValueStore

object ScheduleFilterStore {
    val preferences: KeyValueStore = EncryptedKvStore("SCHEDULE_FILTER_CONDITIONS")
}
