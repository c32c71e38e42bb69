/*
 * Encrypts and decrypts strings with AES, keyed directly by the password's bytes, and passes
 * ciphertext around as Base64 text. Both directions return null instead of throwing.
 */
package app.util2

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

object AesCipher {
    /** The same object, for callers that reach it as shared. */
    val shared get() = this


    fun encrypt(input: String, password: String): String? {
        try {
            val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
            // AES needs a 16-, 24- or 32-byte key, so a password of any other byte length makes
            // init throw, and the method returns null.
            cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(password.toByteArray(), "AES"))
            return Base64.encodeToString(cipher.doFinal(input.toByteArray()), 2)
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    fun decrypt(input: String, password: String): String? {
        try {
            val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
            cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(password.toByteArray(), "AES"))
            // Decodes with the same Base64 flag that encrypt uses, so the two round-trip. A wrong
            // password or altered text usually fails the padding check and returns null.
            return String(cipher.doFinal(Base64.decode(input, 2)))
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }
}
