/*
 * Shares the EncryptedKvStore named "USER", built with a second string, for UserSettings.
 */
package app.settings

import kvstore.EncryptedKvStore
import kvstore.KeyValueStore

val userKey: KeyValueStore = EncryptedKvStore("USER", "YOUR_USER_STORE_CRYPT_KEY")
