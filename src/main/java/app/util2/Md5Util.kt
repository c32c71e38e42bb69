/*
 * Hashes bytes with MD5 and returns the 16-byte digest as 32 lowercase hex characters.
 */
package app.util2

import java.security.MessageDigest

/**
 * 计算md5哈希值
 *
 * @param source 字节数组
 */
fun md5(source: ByteArray): String {
    val stringBuffer = StringBuffer()
    val md = MessageDigest.getInstance("MD5")
    val digest = md.digest(source)

    for (b in digest) {
        // Masking turns a negative byte such as -1 into 255, which avoids sign extension.
        val i = b.toInt() and 0xff
        val hexString = Integer.toHexString(i)

        if (hexString.length == 1) {
            stringBuffer.append("0").append(hexString)
        } else {
            stringBuffer.append(hexString)
        }
    }
    return stringBuffer.toString()
}
