/*
 * A concrete store; when the key is left at its default, nothing is encrypted.
 */
package kvstore

class EncryptedKvStore(
    keyGroup: String,
    encryptKey: String = "",
) : BaseKvStore(keyGroup, encryptKey)
