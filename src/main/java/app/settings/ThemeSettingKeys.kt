/*
 * Shares one EncryptedKvStore named "THEME", to which ThemeSettings delegates its calls.
 */
package app.settings

import kvstore.EncryptedKvStore
import kvstore.KeyValueStore

val themeKey: KeyValueStore = EncryptedKvStore("THEME")
