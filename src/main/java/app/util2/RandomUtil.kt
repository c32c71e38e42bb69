/*
 * Builds a random string of the given length from 62 ASCII letters and digits.
 */
package app.util2

/**
 * 生成随机字符串 a~z A~Z 0~9
 */
fun randomString(length: Int): String {
    val chars = ('a'..'z').plus('A'..'Z').plus('0'..'9')
    val stringList = (1..length).map { chars.random() }
    return stringList.joinToString("")
}
